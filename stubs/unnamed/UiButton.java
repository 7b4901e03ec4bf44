/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * An outlined caption, an icon or both (text position 0 puts the caption above the icon, any other below). A press
 * calls each listener on the UI thread.
 */
public class UiButton extends UiComponent implements Runnable {

    private String caption;
    private UiImage icon;
    private int textPosition;
    private final Vector listeners = new Vector();

    public UiButton() {
        this((String) null);
    }

    public UiButton(String caption) {
        this.caption = caption;
        setStyleName("Button");
    }

    public UiButton(UiImage icon) {
        this((String) null);
        this.icon = icon;
    }

    public void setCaption(String c) {
        caption = c;
    }

    public void setIcon(UiImage i) {
        icon = i;
    }

    public void setTextPosition(int p) {
        textPosition = p;
    }

    public void addActionListener(UiListener l) {
        listeners.addElement(l);
    }

    /**
     * The caption wrapped to the button's width once it is laid out.
     */
    private Vector captionLines() {
        if (caption == null || caption.length() == 0) {
            return new Vector();
        }
        return TextPanel.lines(caption, width > 0 ? width - 4 : font().stringWidth(caption));
    }

    private int iconHeight() {
        return icon == null ? 0 : icon.image.getHeight();
    }

    int contentWidth() {
        int w = caption == null ? 0 : font().stringWidth(caption);
        return Math.max(w, icon == null ? 0 : icon.image.getWidth()) + 4;
    }

    int contentHeight() {
        return captionLines().size() * font().getHeight() + iconHeight() + 2;
    }

    void paintContent(Graphics g) {
        Vector lines = captionLines();
        int captionHeight = lines.size() * font().getHeight();
        int top = y + (height - captionHeight - iconHeight()) / 2;
        if (icon != null) {
            int iconTop = textPosition == 0 ? top + captionHeight : top;
            g.drawImage(icon.image, x + width / 2, iconTop, Graphics.TOP | Graphics.HCENTER);
        }
        int captionTop = textPosition == 0 ? top : top + iconHeight();
        g.setFont(font());
        for (int i = 0; i < lines.size(); ++i) {
            g.drawString((String) lines.elementAt(i), x + width / 2, captionTop + i * font().getHeight(), Graphics.TOP | Graphics.HCENTER);
        }
        g.drawRect(x, y, width - 1, height - 1);
    }

    /**
     * Queues the press on the UI thread.
     */
    void press() {
        UiDisplay.getInstance().runOnUiThread(this);
    }

    public void run() {
        for (int i = 0; i < listeners.size(); ++i) {
            ((UiListener) listeners.elementAt(i)).onAction(new UiEvent(this));
        }
    }
}
