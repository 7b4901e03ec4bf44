/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Text wrapped to the panel's width in the small font, at least the given rows high unless it grows by its content.
 */
public class TextPanel extends UiComponent {

    private String text;
    private int rows = 1;
    private boolean growByContent;
    private boolean editable;

    public TextPanel() {
        this("");
    }

    public TextPanel(String text) {
        this.text = text;
    }

    public void setText(String t) {
        text = t;
    }

    public void setRows(int r) {
        rows = r;
    }

    public void setGrowByContent(boolean g) {
        growByContent = g;
    }

    public void setEditable(boolean e) {
        editable = e;
    }

    /**
     * Breaks the text at its newlines and, where a line is wider than w, at its last space (or mid-word).
     */
    static Vector lines(String text, int w) {
        Vector lines = new Vector();
        int start = 0;
        int lastSpace = -1;
        for (int i = 0; i <= text.length(); ++i) {
            if (i == text.length() || text.charAt(i) == '\n') {
                lines.addElement(text.substring(start, i));
                start = i + 1;
                lastSpace = -1;
            } else if (font().substringWidth(text, start, i - start + 1) > w) {
                int end = lastSpace > start ? lastSpace : i;
                lines.addElement(text.substring(start, end));
                start = lastSpace > start ? lastSpace + 1 : i;
                lastSpace = text.charAt(i) == ' ' ? i : -1;
            } else if (text.charAt(i) == ' ') {
                lastSpace = i;
            }
        }
        return lines;
    }

    int contentWidth() {
        return font().stringWidth(text) + 4;
    }

    /**
     * An empty line, between paragraphs, is half a line high.
     */
    private static int lineHeight(String line) {
        return line.length() == 0 ? font().getHeight() / 2 : font().getHeight();
    }

    int contentHeight() {
        Vector lines = lines(text, width - 4);
        int h = 0;
        for (int i = 0; i < lines.size(); ++i) {
            h += lineHeight((String) lines.elementAt(i));
        }
        return (growByContent ? h : Math.max(rows * font().getHeight(), h)) + 2;
    }

    void paintContent(Graphics g) {
        g.setFont(font());
        Vector lines = lines(text, width - 4);
        int top = y + 1;
        for (int i = 0; i < lines.size(); ++i) {
            g.drawString((String) lines.elementAt(i), x + 2, top, Graphics.TOP | Graphics.LEFT);
            top += lineHeight((String) lines.elementAt(i));
        }
    }
}
