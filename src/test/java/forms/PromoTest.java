/*
 * MainForm's button 0 opens PromoForm, and its button 1 must end the MIDlet; this is polled up to
 * 100 times at 50 ms until MIDletBridge reports another MIDlet.
 */
package forms;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Close: the ad screen, then its close button ends the MIDlet.
 */
public class PromoTest {

    @Test
    public void closeButtonOnTheAdScreenEndsTheMidlet() throws Exception {
        Phone.firstRun();
        Phone.press(0);
        Phone.waitFor(PromoForm.class);
        Phone.press(1);
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == Panorama.midlet; ++i) {
            Thread.sleep(50);
        }
        assertNotSame(Panorama.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
