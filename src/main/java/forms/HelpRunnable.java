package forms;

final class HelpRunnable implements Runnable {

    /**
     * The main form passed in is not kept.
     */
    HelpRunnable(MainForm mainForm) {
    }

    public final void run() {
        // HelpForm gets the same four steps as on the first run, with slightly different punctuation.
        HelpForm help = new HelpForm();
        help.setHelpText("1.Take first photo by clicking the first camera icon in the main screen.\n\n2.Click the second camera icon in the screen and move the phone camera focus.Then take another photo.\n\n3.Click the third camera icon in the screen and move the phone camera focus. Then take another photo\n\n4.Press save button to merge the three photos and create panorama effect.");
        help.show();
    }
}
