/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

/**
 * A form whose show() returns only once dismiss() is called; meanwhile the UI thread's queued work goes on.
 * dismiss() goes back to the form shown before.
 */
public class WaitForm extends BaseForm {

    private volatile boolean dismissed;
    private BaseForm previous;

    public void show() {
        synchronized (this) {
            if (dismissed) {
                return;
            }
            previous = shown;
            super.show();
        }
        while (!dismissed) {
            if (UiDisplay.getInstance().isUiThread()) {
                UiDisplay.getInstance().runNext(100);
            } else {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public synchronized void dismiss() {
        dismissed = true;
        if (previous != null) {
            previous.show();
        }
    }
}
