/*
 * Queued by the CaptureForm constructor to lay out and repaint the form after the preview is
 * added.
 */
package forms;

final class StartCaptureRunnable implements Runnable {

    private final CaptureForm capture;

    StartCaptureRunnable(CaptureForm c) {
        capture = c;
    }
    
    public final void run() {
        capture.revalidate();
        capture.repaint();
    }
}
