/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

/**
 * Paints what the player's camera sees, scaled to the view.
 */
public class VideoView extends UiComponent {

    private final Player player;

    public VideoView(Player player) {
        this.player = player;
    }

    void paintContent(Graphics g) {
        VideoControl control = (VideoControl) player.getControl("VideoControl");
        Image frame = (Image) control.initDisplayMode(VideoControl.USE_GUI_PRIMITIVE, "javax.microedition.lcdui.Image");
        g.drawImage(new UiImage(frame).scaled(width, height).image, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
