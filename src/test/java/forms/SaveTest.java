/*
 * Drives the save button (index 5) on MainForm and counts the files in the save folder whose names
 * start with "panorama". With a slot empty, save must show "Image missing" and add no file. With
 * all three slots filled, it must write one merged image of the expected size, delete the three
 * slot files and leave the next set empty.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.MessageDialog;

/**
 * Save, with the three photos taken and with a slot empty.
 */
public class SaveTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.firstRun();
    }

    private static Vector panoramas() {
        Vector panoramas = new Vector();
        File[] files = Phone.saveDir().listFiles();
        // listFiles gives null when the folder does not exist or cannot be read, and the check
        // then yields an empty Vector instead of throwing.
        for (int i = 0; files != null && i < files.length; ++i) {
            if (files[i].getName().startsWith("panorama")) {
                panoramas.addElement(files[i]);
            }
        }
        return panoramas;
    }

    @Test
    public void saveWithASlotEmptySaysAnImageIsMissing() throws Exception {
        // Start on the help screen opens a new MainForm, whose slots are empty.
        Phone.press(4);
        Phone.waitFor(HelpForm.class);
        Phone.press(0);
        Phone.waitFor(MainForm.class);
        // The count is taken before saving, because the folder may already hold panoramas.
        int before = panoramas().size();
        Phone.press(5);
        assertEquals("Image missing", Phone.field(Phone.waitFor(MessageDialog.class), "title"));
        Phone.press(0);
        Phone.waitFor(MainForm.class);
        assertEquals(before, panoramas().size());
    }

    @Test
    public void saveMergesTheThreePhotos() throws Exception {
        MainForm main = Phone.waitFor(MainForm.class);
        for (int slot = 1; slot <= 3; ++slot) {
            // Slot buttons are indices 1 to 3, and each capture must be back on MainForm before
            // the next press.
            Phone.press(slot);
            Phone.waitFor(CaptureForm.class);
            Phone.press(0);
            Phone.waitFor(MainForm.class);
        }
        Phone.press(5);
        assertEquals("Saved", Phone.field(Phone.waitFor(MessageDialog.class), "title"));
        Phone.press(0);
        // The slots get the camera icon back once the photos are deleted.
        for (int i = 0; i < 100 && Phone.field(MainForm.photoButtons[2], "icon") != MainForm.getCameraIcon(main); ++i) {
            Thread.sleep(50);
        }
        assertEquals(MainForm.getCameraIcon(main), Phone.field(MainForm.photoButtons[0], "icon"));
        // Exactly one panorama holds in either test order, because the empty-slot case adds none.
        assertEquals(1, panoramas().size());
        for (int i = 0; i < 3; ++i) {
            assertFalse(new File(Phone.saveDir(), "image" + i + ".jpg").exists());
        }
        BufferedImage panorama = ImageIO.read((File) panoramas().firstElement());
        // 320x240, 160x120 and 200x240 at the lowest height, 120.
        assertEquals(160 + 160 + 100, panorama.getWidth());
        assertEquals(120, panorama.getHeight());
        // The next set starts empty.
        Phone.waitFor(MainForm.class);
        Phone.press(5);
        assertEquals("Image missing", Phone.field(Phone.waitFor(MessageDialog.class), "title"));
    }
}
