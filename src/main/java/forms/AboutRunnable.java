/*
 * Builds an About screen with fixed version, credit and contact text and shows it; the MainForm
 * argument is not kept.
 */
package forms;

final class AboutRunnable implements Runnable {

    AboutRunnable(MainForm mainForm) {
    }

    public final void run() {
        AboutForm about = new AboutForm();
        about.setAboutText("Panorama Camera 1.2.9\n\nDevelopers :\nJ.Carter\nL.Moreno\n\nYour Comments and Feedbacks are always welcome.\n\nContact:\ncontact@mail.example");
        about.show();
    }
}
