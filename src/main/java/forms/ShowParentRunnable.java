/*
 * Queued by CaptureForm after a snapshot to show the form that opened the capture screen.
 */
package forms;

final class ShowParentRunnable implements Runnable {

    private final CaptureForm capture;

    ShowParentRunnable(CaptureForm c) {
        capture = c;
    }

    public final void run() {
        capture.parentForm.show();
    }
}
