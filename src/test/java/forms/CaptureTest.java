package forms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * A photo taken in a slot.
 */
public class CaptureTest {

    @Test
    public void slotTwoTakesTheCurrentFrame() throws Exception {
        MainForm main = Phone.firstRun();
        Phone.press(2);
        Phone.waitFor(CaptureForm.class);
        Phone.press(0);
        assertSame(main, Phone.waitFor(MainForm.class));
        byte[] photo = Files.readAllBytes(new File(Phone.saveDir(), "image1.jpg").toPath());
        assertArrayEquals(Files.readAllBytes(Phone.frames[0].toPath()), photo);
        assertEquals(1, MainForm.photoTaken[1]);
        assertEquals("", Phone.field(MainForm.photoButtons[1], "caption"));
    }
}
