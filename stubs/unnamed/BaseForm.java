/* Stand-in for the missing toolkit (package unnamed): the library is not served, so this folder holds a small one. */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen form painted on one Canvas: its style's background, its title when it has one, then its
 * components. The arrow keys move the focus between its buttons and FIRE presses the focused one; a pointer
 * press presses the button under it.
 */
public class BaseForm extends Canvas {

    /**
     * The form that show() made current last.
     */
    static BaseForm shown;
    private final UiContainer root = new UiContainer(new EdgeLayout());
    private final UiStyle style = new UiStyle("Form");
    private String title;
    private boolean scrollable;
    private int focus;

    public BaseForm() {
        setFullScreenMode(true);
    }

    public void setLayout(UiLayout l) {
        root.setLayout(l);
    }

    public void addWithConstraint(String constraint, UiComponent c) {
        root.addWithConstraint(constraint, c);
    }

    public void setScrollable(boolean s) {
        scrollable = s;
    }

    public void setTitle(String t) {
        title = t;
    }

    public UiStyle getStyle() {
        return style;
    }

    public int getPreferredWidth() {
        return getWidth();
    }

    public int getPreferredHeight() {
        return getHeight();
    }

    private int titleHeight() {
        return title == null ? 0 : UiComponent.font().getHeight() + 4;
    }

    public void revalidate() {
        root.setBounds(0, titleHeight(), getWidth(), getHeight() - titleHeight());
        repaint();
    }

    public void show() {
        revalidate();
        shown = this;
        Display.getDisplay(UiDisplay.getInstance().midlet).setCurrent(this);
    }

    protected void paint(Graphics g) {
        style.paintBackground(g, 0, 0, getWidth(), getHeight());
        if (title != null) {
            UiStyle titleStyle = new UiStyle("Title");
            titleStyle.paintBackground(g, 0, 0, getWidth(), titleHeight());
            g.setColor(titleStyle.color("fgColor", 0x000000));
            g.setFont(UiComponent.font());
            g.drawString(title, getWidth() / 2, 2, Graphics.TOP | Graphics.HCENTER);
        }
        root.paint(g);
        Vector buttons = buttons();
        if (focus < buttons.size()) {
            UiButton b = (UiButton) buttons.elementAt(focus);
            g.setColor(0xFF8000);
            g.drawRect(b.x, b.y, b.width - 1, b.height - 1);
        }
    }

    private Vector buttons() {
        Vector buttons = new Vector();
        root.collectButtons(buttons);
        return buttons;
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        Vector buttons = buttons();
        if ((action == UP || action == LEFT) && focus > 0) {
            --focus;
        } else if ((action == DOWN || action == RIGHT) && focus < buttons.size() - 1) {
            ++focus;
        } else if (action == FIRE && focus < buttons.size()) {
            ((UiButton) buttons.elementAt(focus)).press();
        }
        repaint();
    }

    protected void pointerPressed(int px, int py) {
        Vector buttons = buttons();
        for (int i = 0; i < buttons.size(); ++i) {
            UiButton b = (UiButton) buttons.elementAt(i);
            if (px >= b.x && px < b.x + b.width && py >= b.y && py < b.y + b.height) {
                focus = i;
                b.press();
                repaint();
                return;
            }
        }
    }
}
