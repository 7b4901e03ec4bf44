/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

/**
 * A component's style: its alignment, its background image, and the colours the theme gives its style name.
 */
public final class UiStyle {

    String name;
    int alignment;
    private UiImage backgroundImage;

    UiStyle() {
    }

    UiStyle(String styleName) {
        name = styleName;
    }

    public void setAlignment(int a) {
        alignment = a;
    }

    public void setBackgroundImage(UiImage image) {
        backgroundImage = image;
    }

    /**
     * The theme's "Name.key=RRGGBB" colour, or fallback when the theme has none.
     */
    int color(String key, int fallback) {
        Hashtable theme = ThemeManager.getInstance().theme;
        String value = theme == null ? null : (String) theme.get(name + "." + key);
        return value == null ? fallback : Integer.parseInt(value, 16);
    }

    void paintBackground(Graphics g, int x, int y, int w, int h) {
        int bg = color("bgColor", -1);
        if (bg >= 0) {
            g.setColor(bg);
            g.fillRect(x, y, w, h);
        }
        if (backgroundImage != null) {
            g.drawImage(backgroundImage.image, x, y, Graphics.TOP | Graphics.LEFT);
        }
    }
}
