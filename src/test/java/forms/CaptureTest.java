/*
 * Starts the headless phone once for all three cases. Each case presses a slot button on MainForm
 * and then the capture form's first button. The cases share one MIDlet, one save folder and the
 * camera's current frame, so no case can rely on which frame it gets.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A photo taken in a slot, and a capture that goes wrong.
 */
public class CaptureTest {

    private static MainForm main;

    @BeforeClass
    public static void start() throws Exception {
        // The MainForm kept here is compared with assertSame, showing that a capture returns to
        // the same form and not to a new one.
        main = Phone.firstRun();
    }

    @Test
    public void slotTwoTakesTheCurrentFrame() throws Exception {
        Phone.press(2);
        Phone.waitFor(CaptureForm.class);
        Phone.press(0);
        assertSame(main, Phone.waitFor(MainForm.class));
        // The camera's frame, whichever of the three the other cases have left current.
        byte[] photo = Files.readAllBytes(new File(Phone.saveDir(), "image1.jpg").toPath());
        boolean isFrame = false;
        for (int i = 0; i < 3; ++i) {
            // The photo is compared with all three frames, because earlier cases may have moved
            // the camera on.
            isFrame |= Arrays.equals(Files.readAllBytes(Phone.frames[i].toPath()), photo);
        }
        assertTrue(isFrame);
        // photoTaken is indexed from 0, so slot button 2 is entry 1; its caption is cleared from
        // "Take Photo 2".
        assertEquals(1, MainForm.photoTaken[1]);
        assertEquals("", Phone.field(MainForm.photoButtons[1], "caption"));
    }

    @Test
    public void aSecondPressOfTheCameraButtonTakesNoSecondPhoto() throws Exception {
        Phone.press(3);
        Phone.waitFor(CaptureForm.class);
        Phone.press(0);
        Phone.key(Canvas.FIRE);
        assertSame(main, Phone.waitFor(MainForm.class));
        // The half-second wait gives a second capture time to show; the slot must still count one
        // photo.
        Thread.sleep(500);
        assertSame(main, Phone.current());
        assertEquals(1, MainForm.photoTaken[2]);
    }

    @Test
    public void aPhotoThatCannotBeWrittenKeepsTheMainForm() throws Exception {
        Phone.press(1);
        Phone.waitFor(CaptureForm.class);
        File[] photos = Phone.saveDir().listFiles();
        // File.delete removes a folder only when it is empty, so the files go first, which makes
        // writing the photo fail.
        for (int i = 0; i < photos.length; ++i) {
            photos[i].delete();
        }
        Phone.saveDir().delete();
        Phone.press(0);
        assertSame(main, Phone.waitFor(MainForm.class));
        // Recreates the folder so that later cases can write photos again.
        Phone.saveDir().mkdir();
    }
}
