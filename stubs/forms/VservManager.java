/* Stand-in for the ad network's SDK: it shows no ad and hands straight on to the program. */
package forms;

import java.util.Hashtable;

/**
 * Ends the ad flow at once: sets startMainApp, calls the MIDlet's constructorMainApp(), then startApp() again.
 */
public class VservManager {

    public static boolean startMainApp;
    private final Panorama midlet;

    public VservManager(Panorama midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        midlet.constructorMainApp();
        midlet.startApp();
    }
}
