package forms;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts forms.Panorama headless in this JVM, with its files under a temporary user.home and a camera of three
 * frames made here, and acts on it as a user does, with key presses.
 */
final class Phone {

    static File home;
    static File[] frames = new File[3];

    static void start() throws Exception {
        home = Files.createTempDirectory("phone").toFile();
        // Set before the emulator starts, so that its files, the photos included, go under a new
        // temporary folder on each start.
        System.setProperty("user.home", home.getPath());
        File camera = new File(home, "camera");
        camera.mkdir();
        // The sizes differ to test the panorama's scaling: at the lowest height, 120, the widths
        // are 160, 160 and 100.
        int[][] sizes = {{320, 240}, {160, 120}, {200, 240}};
        Color[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; ++i) {
            BufferedImage frame = new BufferedImage(sizes[i][0], sizes[i][1], BufferedImage.TYPE_INT_RGB);
            Graphics2D g = frame.createGraphics();
            g.setColor(colors[i]);
            g.fillRect(0, 0, sizes[i][0], sizes[i][1]);
            frames[i] = new File(camera, "frame" + i + ".jpg");
            ImageIO.write(frame, "jpg", frames[i]);
        }
        // Read by the camera stub's Manager; without it the stub falls back to stubs/camera.
        System.setProperty("camera.dir", camera.getPath());
        Headless.main(new String[] {"--usesystemclassloader", "--impl", "org.microemu.cldc.file.FileSystem", "forms.Panorama"});
    }

    /**
     * Starts the MIDlet and walks the first run to MainForm: Next, then Start.
     */
    static MainForm firstRun() throws Exception {
        start();
        waitFor(HelpStepForm.class);
        press(0);
        waitFor(HelpForm.class);
        press(0);
        return waitFor(MainForm.class);
    }

    static Displayable current() {
        return Display.getDisplay(Panorama.midlet).getCurrent();
    }

    static <T> T waitFor(Class<T> type) throws InterruptedException {
        // Up to 10 s, 200 waits of 50 ms; the assert then names what is shown instead.
        for (int i = 0; i < 200 && !type.isInstance(current()); ++i) {
            Thread.sleep(50);
        }
        assertTrue(current() + " is shown, not a " + type.getName(), type.isInstance(current()));
        return type.cast(current());
    }

    static void key(int gameAction) {
        int keyCode = ((Canvas) current()).getKeyCode(gameAction);
        MIDletBridge.getMIDletAccess(Panorama.midlet).getDisplayAccess().keyPressed(keyCode);
    }

    /**
     * Moves the focus to the form's button at index, in the order the form added them, and presses it.
     */
    static void press(int index) {
        // Ten UP presses put the focus on the first button of any form with up to eleven buttons.
        for (int i = 0; i < 10; ++i) {
            key(Canvas.UP);
        }
        for (int i = 0; i < index; ++i) {
            key(Canvas.DOWN);
        }
        key(Canvas.FIRE);
    }

    static Object field(Object o, String name) throws Exception {
        // Goes up the superclasses, as the field may be declared in a parent; NoSuchFieldException
        // leaves once Object has been tried.
        for (Class c = o.getClass();; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ex) {
                if (c.getSuperclass() == null) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The text of the form's TextPanel field.
     */
    static String text(Object form, String panel) throws Exception {
        return (String) field(field(form, panel), "text");
    }

    static File saveDir() {
        return new File(home, ".microemulator/filesystem/c/Panorama");
    }
}
