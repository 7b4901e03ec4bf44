/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Holds components, each with the constraint its layout places it by.
 */
public class UiContainer extends UiComponent {

    final Vector children = new Vector();
    final Vector constraints = new Vector();
    private UiLayout layout;
    private boolean scrollable;
    private boolean scrollableX;

    /**
     * Lays its components out top to bottom.
     */
    public UiContainer() {
        this(new LinearLayout(2));
    }

    public UiContainer(UiLayout l) {
        layout = l;
    }

    public void setLayout(UiLayout l) {
        layout = l;
    }

    public void setScrollable(boolean s) {
        scrollable = s;
    }

    public void setScrollableX(boolean s) {
        scrollableX = s;
    }

    public void addComponent(UiComponent c) {
        addWithConstraint(null, c);
    }

    public void addWithConstraint(String constraint, UiComponent c) {
        children.addElement(c);
        constraints.addElement(constraint);
    }

    UiComponent child(int i) {
        return (UiComponent) children.elementAt(i);
    }

    int contentWidth() {
        return layout.preferredWidth(this);
    }

    int contentHeight() {
        return layout.preferredHeight(this);
    }

    void setBounds(int bx, int by, int w, int h) {
        super.setBounds(bx, by, w, h);
        layout.layout(this);
    }

    void paintContent(Graphics g) {
        for (int i = 0; i < children.size(); ++i) {
            child(i).paint(g);
        }
    }

    /**
     * Adds its buttons to the list, in the order they were added, inner ones included.
     */
    void collectButtons(Vector buttons) {
        for (int i = 0; i < children.size(); ++i) {
            if (child(i) instanceof UiButton) {
                buttons.addElement(child(i));
            } else if (child(i) instanceof UiContainer) {
                ((UiContainer) child(i)).collectButtons(buttons);
            }
        }
    }
}
