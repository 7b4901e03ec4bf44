package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

import unnamed.StoreRegistry;

/**
 * The first run: splash, the privacy policy, the help steps, then MainForm, which a pause and resume keeps; a later
 * start goes straight to MainForm.
 */
public class FirstRunTest {

    @Test
    public void firstRunReachesMainFormAndIsRemembered() throws Exception {
        // start(), not firstRun(), as this test checks the text of the first-run screens itself.
        Phone.start();
        assertTrue(Phone.text(Phone.waitFor(HelpStepForm.class), "helpText").startsWith("Panorama Camera 1.2.9 is a free application."));
        Phone.press(0);
        assertTrue(Phone.text(Phone.waitFor(HelpForm.class), "helpText").startsWith("1.Take first photo"));
        Phone.press(0);
        MainForm first = Phone.waitFor(MainForm.class);
        assertEquals("Camera", Phone.field(Phone.field(first, "cameraLabel"), "text"));
        for (int i = 0; i < 3; ++i) {
            assertEquals("Take Photo " + (i + 1), Phone.field(MainForm.photoButtons[i], "caption"));
        }
        assertTrue(StoreRegistry.getInstance().contains("Panorama Camera"));
        // A pause and resume, as for a call, keeps the screen.
        MIDletAccess access = MIDletBridge.getMIDletAccess(Panorama.midlet);
        access.pauseApp();
        access.startApp();
        assertSame(first, Phone.current());
        // Running StartupTask again acts as a later start: a new MainForm must replace the first
        // within about 5 s, with no help screens.
        new StartupTask((Panorama) Panorama.midlet).run();
        for (int i = 0; i < 100 && Phone.current() == first; ++i) {
            Thread.sleep(50);
        }
        assertNotSame(first, Phone.waitFor(MainForm.class));
    }
}
