/*
 * Queued from the failure path in CaptureForm; it shows a new main screen and ignores its
 * argument.
 */
package forms;

final class ErrorRunnable implements Runnable {

    ErrorRunnable(CaptureForm c) {
    }

    public final void run() {
        MainForm mainForm = new MainForm();
        mainForm.show();
    }
}
