/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One line of text; alignment 4 centres it.
 */
public class UiLabel extends UiComponent {

    private final String text;

    public UiLabel(String text) {
        this.text = text;
    }

    int contentWidth() {
        return font().stringWidth(text) + 4;
    }

    int contentHeight() {
        return font().getHeight() + 2;
    }

    void paintContent(Graphics g) {
        g.setFont(font());
        int top = y + (height - font().getHeight()) / 2;
        if (style.alignment == 4) {
            g.drawString(text, x + width / 2, top, Graphics.TOP | Graphics.HCENTER);
        } else {
            g.drawString(text, x + 2, top, Graphics.TOP | Graphics.LEFT);
        }
    }
}
