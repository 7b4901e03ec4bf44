/*
 * MIDlet entry point. startApp first runs an ad flow configured through a Hashtable. Once
 * VservManager.startMainApp is true, it starts the main app a single time: that applies the theme,
 * shows a splash image and schedules StartupTask four seconds later. StartupTask reads the
 * settings store that constructorMainApp creates, and PromoForm uses the static midlet field that
 * constructorMainApp sets for platformRequest.
 */
package forms;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.midlet.MIDlet;

import unnamed.BaseForm;
import unnamed.SettingsStore;
import unnamed.ThemeManager;
import unnamed.ThemeResources;
import unnamed.UiDisplay;
import unnamed.UiImage;

public class Panorama extends MIDlet {

    public static MIDlet midlet;
    private SettingsStore settingsStore;
    static MIDlet vservMidlet;
    static Hashtable configHashTable;
    /**
     * Set once the ad flow begins, so later startApp calls return early instead of starting it
     * again.
     */
    static boolean isStartInstanceRunning;
    static boolean isMainAppStarted;

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseMainApp() {
    }

    protected void startMainApp() {
        // UiDisplay is bound to this MIDlet before any form is built or shown.
        UiDisplay.init(this);

        try {
            ThemeResources theme = ThemeResources.open("/theme/theme.res");
            // Applies the first theme listed in the resource file.
            ThemeManager.getInstance().applyTheme(theme.getTheme(theme.getThemeNames()[0]));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        BaseForm splashCanvas = new BaseForm();

        splashCanvas.setScrollable(false);
        splashCanvas.setTitle(null);


        UiImage splashImage = null;
        try {
            // The splash image is scaled to the preferred size of the form so it fills the
            // background.
            splashImage = UiImage.load("/splash.png").scaled(splashCanvas.getPreferredWidth(), splashCanvas.getPreferredHeight());
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        splashCanvas.getStyle().setBackgroundImage(splashImage);
        splashCanvas.show();
        Timer startupTimer = new Timer();
        // After 4000 ms StartupTask picks the first screen; Timer runs it on its own thread, not
        // the UI thread.
        startupTimer.schedule(new StartupTask(this), 4000L);
    }

    protected void pauseApp() {
        // pauseMainApp is reached only once the flag allows the main app to run.
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }

    public void constructorMainApp() {
        settingsStore = new SettingsStore();
        midlet = this;
    }

    protected void startApp() {
        if (VservManager.startMainApp) {
            // A resume after a pause keeps the current screen: the main app starts only once.
            if (!isMainAppStarted) {
                isMainAppStarted = true;
                startMainApp();
            }
        } else {
            if (isStartInstanceRunning) {
                return;
            }
            isStartInstanceRunning = true;
            // Each key and string value is passed as it stands to VservManager, which then shows
            // the start ad.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("staticAdTemplate", "staticAd_start.txt");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "false");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("showAds", "true");
            VservManager vservManager = new VservManager(this, configHashTable);
            vservManager.showAtStart();
        }
    }

    /**
     * Gives same-package classes access to the private settingsStore. It returns null until
     * constructorMainApp has run.
     */
    static SettingsStore getSettingsStore(Panorama app) {
        return app.settingsStore;
    }
}
