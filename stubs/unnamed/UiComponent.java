/* Stand-in for the missing toolkit (package unnamed): the library is not served, so this folder holds a small one. */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Something a form lays out and paints: its laid-out bounds, its preferred size and its style.
 */
public class UiComponent {

    int x;
    int y;
    int width;
    int height;
    private int preferredWidth = -1;
    private int preferredHeight = -1;
    final UiStyle style = new UiStyle();

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public UiStyle getStyle() {
        return style;
    }

    public void setStyleName(String name) {
        style.name = name;
    }

    public void setPreferredWidth(int w) {
        preferredWidth = w;
    }

    public void setPreferredSize(UiSize size) {
        preferredWidth = size.width;
        preferredHeight = size.height;
    }

    public int getPreferredWidth() {
        return preferredWidth >= 0 ? preferredWidth : contentWidth();
    }

    public int getPreferredHeight() {
        return preferredHeight >= 0 ? preferredHeight : contentHeight();
    }

    int contentWidth() {
        return 0;
    }

    int contentHeight() {
        return 0;
    }

    void setBounds(int bx, int by, int w, int h) {
        x = bx;
        y = by;
        width = w;
        height = h;
    }

    /**
     * Paints the style's background, then what paintContent draws, clipped to the bounds.
     */
    final void paint(Graphics g) {
        int cx = g.getClipX();
        int cy = g.getClipY();
        int cw = g.getClipWidth();
        int ch = g.getClipHeight();
        g.clipRect(x, y, width, height);
        style.paintBackground(g, x, y, width, height);
        g.setColor(style.color("fgColor", 0x000000));
        paintContent(g);
        g.setClip(cx, cy, cw, ch);
    }

    void paintContent(Graphics g) {
    }

    static Font font() {
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }
}
