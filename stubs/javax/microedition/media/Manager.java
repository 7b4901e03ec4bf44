/*
 * Stand-in for the phone's camera: it takes the place of MicroEmulator's Manager, which has no camera. A
 * "capture://" player shows and snaps the image files of the folder that the system property camera.dir names
 * (default stubs/camera), in name order.
 */
package javax.microedition.media;

import java.io.File;
import java.io.IOException;

/**
 * Makes players; only the camera's is here.
 */
public final class Manager {

    public static Player createPlayer(String locator) throws IOException, MediaException {
        // Other locators throw here; the real Manager plays them.
        if (!locator.startsWith("capture://")) {
            throw new MediaException("No player for " + locator);
        }
        return new CameraPlayer(new File(System.getProperty("camera.dir", "stubs/camera")));
    }
}
