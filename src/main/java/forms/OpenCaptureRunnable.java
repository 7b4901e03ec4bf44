/*
 * Copies the pressed slot into CaptureForm.photoIndex, which the new capture form reads, then
 * builds and shows that form.
 */
package forms;

final class OpenCaptureRunnable implements Runnable {

    private final MainForm mainForm;

    OpenCaptureRunnable(MainForm mf) {
        mainForm = mf;
    }

    public final void run() {
        CaptureForm.photoIndex = mainForm.selectedIndex;
        CaptureForm capture = new CaptureForm(mainForm);
        capture.show();
    }
}
