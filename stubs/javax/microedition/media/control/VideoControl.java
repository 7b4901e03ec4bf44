/* Stand-in for the phone's camera (see javax.microedition.media.Manager): the members of VideoControl that are called. */
package javax.microedition.media.control;

import javax.microedition.media.Control;
import javax.microedition.media.MediaException;

/**
 * Shows what a player sees and takes snapshots of it.
 */
public interface VideoControl extends Control {

    int USE_GUI_PRIMITIVE = 0;

    Object initDisplayMode(int mode, Object arg);

    byte[] getSnapshot(String imageType) throws MediaException;
}
