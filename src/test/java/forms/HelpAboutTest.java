/*
 * Opens Help (button 4) and About (button 6) from MainForm, checks the end or start of each
 * screen's text, and presses the first button to return. Both cases share one started MIDlet, and
 * each ends on MainForm.
 */
package forms;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * MainForm's Help and About buttons, and the way back.
 */
public class HelpAboutTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.firstRun();
    }

    @Test
    public void helpShowsTheStepsAndStartReturns() throws Exception {
        Phone.press(4);
        assertTrue(Phone.text(Phone.waitFor(HelpForm.class), "helpText").endsWith("4.Press save button to merge the three photos and create panorama effect."));
        Phone.press(0);
        Phone.waitFor(MainForm.class);
    }

    @Test
    public void aboutShowsTheVersionAndBackReturns() throws Exception {
        Phone.press(6);
        String text = Phone.text(Phone.waitFor(AboutForm.class), "aboutText");
        assertTrue(text.startsWith("Panorama Camera 1.2.9") && text.endsWith("contact@mail.example"));
        Phone.press(0);
        Phone.waitFor(MainForm.class);
    }
}
