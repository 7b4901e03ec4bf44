/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Shows its image turning a quarter turn every 200 ms once startAnimation() is called.
 */
public class BusyIndicator extends UiComponent implements Runnable {

    private static final int[] TURNS = {Sprite.TRANS_NONE, Sprite.TRANS_ROT90, Sprite.TRANS_ROT180, Sprite.TRANS_ROT270};
    private final UiImage image;
    private int turn;

    public BusyIndicator(UiImage image) {
        this.image = image;
    }

    public void startAnimation() {
        new Thread(this).start();
    }

    int contentWidth() {
        return Math.max(image.image.getWidth(), image.image.getHeight());
    }

    int contentHeight() {
        return contentWidth();
    }

    void paintContent(Graphics g) {
        g.drawRegion(image.image, 0, 0, image.image.getWidth(), image.image.getHeight(), TURNS[turn], x + width / 2, y + height / 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    /**
     * Turns while the wait form that is current at the first turn stays current.
     */
    public void run() {
        Displayable form = null;
        while (true) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                return;
            }
            turn = (turn + 1) % TURNS.length;
            Displayable current = Display.getDisplay(UiDisplay.getInstance().midlet).getCurrent();
            if (form == null && current instanceof WaitForm) {
                form = current;
            }
            if (current != form) {
                return;
            }
            ((Canvas) form).repaint();
        }
    }
}
