/* Stand-in for the phone's camera (see Manager): a player whose frames are image files. */
package javax.microedition.media;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import javax.microedition.lcdui.Image;
import javax.microedition.media.control.VideoControl;

/**
 * The camera's player and its VideoControl. The current frame is shared by all players, as the camera is one:
 * each snapshot moves it on to the next file.
 */
final class CameraPlayer implements Player, VideoControl {

    private static int current;
    private final File[] frames;
    private int state = UNREALIZED;

    CameraPlayer(File folder) throws IOException {
        frames = folder.listFiles();
        if (frames == null || frames.length == 0) {
            throw new IOException("No camera frames in " + folder);
        }
        Arrays.sort(frames);
    }

    private byte[] frame() throws IOException {
        return Files.readAllBytes(frames[current % frames.length].toPath());
    }

    /**
     * The imageType is ignored and the frame file's bytes are returned unchanged, whereas JSR 135
     * encodes the snapshot in the requested format, or in its default format for null.
     */
    public byte[] getSnapshot(String imageType) throws MediaException {
        try {
            byte[] snapshot = frame();
            current = (current + 1) % frames.length;
            return snapshot;
        } catch (IOException ex) {
            throw new MediaException(ex.getMessage());
        }
    }

    /**
     * Returns the current frame as an lcdui Image.
     */
    public Object initDisplayMode(int mode, Object arg) {
        // Returns an Image for any mode, where JSR 135 returns a GUI Item for USE_GUI_PRIMITIVE
        // under LCDUI.
        try {
            byte[] bytes = frame();
            return Image.createImage(bytes, 0, bytes.length);
        } catch (IOException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
    }

    public Control getControl(String controlType) {
        return controlType.endsWith("VideoControl") ? this : null;
    }

    public Control[] getControls() {
        return new Control[] {this};
    }

    public void realize() {
        state = REALIZED;
    }

    public void prefetch() {
        state = PREFETCHED;
    }

    public void start() {
        state = STARTED;
    }

    public void stop() {
        state = PREFETCHED;
    }

    public void deallocate() {
        state = REALIZED;
    }

    public void close() {
        state = CLOSED;
    }

    public long setMediaTime(long now) {
        return 0;
    }

    public long getMediaTime() {
        return TIME_UNKNOWN;
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        return TIME_UNKNOWN;
    }

    public String getContentType() {
        return "image/jpeg";
    }

    public void setLoopCount(int count) {
    }

    /**
     * Listeners are dropped here, so no PlayerListener events ever arrive, unlike JSR 135.
     */
    public void addPlayerListener(PlayerListener playerListener) {
    }

    public void removePlayerListener(PlayerListener playerListener) {
    }
}
