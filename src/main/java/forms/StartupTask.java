/*
 * Runs on the startup Timer thread and picks the first screen. It shows the main screen when the
 * Panorama Camera record exists; otherwise it saves that record and shows the policy notice.
 */
package forms;

import java.util.TimerTask;

import unnamed.StoreRegistry;

final class StartupTask extends TimerTask {

    private final Panorama owner;

    StartupTask(Panorama app) {
        owner = app;
    }

    public final void run() {

        // The privacy notice is shown only until its record has been stored.
        if (StoreRegistry.getInstance().contains("Panorama Camera")) {
            MainForm mainForm = new MainForm();
            mainForm.show();

        } else {
            // Saves under the same name that the check above looks for, with privacypolicy as the
            // value.
            Panorama.getSettingsStore(owner).save("Panorama Camera", "privacypolicy");
            HelpStepForm helpForm = new HelpStepForm();
            helpForm.setHelpText("Panorama Camera 1.2.9 is a free application. We are using ads to afford the development cost and provide you the better content for your day to day life. The ad network may collects the location data and few other data to provide better ads to you.\n\nDevelopers:\nJ.Carter & L.Moreno\n\nContact:\ncontact@mail.example");
            helpForm.show();
        }
    }
}
