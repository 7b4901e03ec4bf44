/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the forms are shown for, and the UI thread: it runs queued work, button presses among it, in order.
 */
public final class UiDisplay implements Runnable {

    private static UiDisplay instance;
    MIDlet midlet;
    private Thread uiThread;
    private final Vector queue = new Vector();

    public static void init(MIDlet m) {
        if (instance == null) {
            instance = new UiDisplay();
            instance.uiThread = new Thread(instance);
            instance.uiThread.start();
        }
        instance.midlet = m;
    }

    public static UiDisplay getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable r) {
        synchronized (queue) {
            queue.addElement(r);
            queue.notifyAll();
        }
    }

    public void exit() {
        midlet.notifyDestroyed();
    }

    boolean isUiThread() {
        return Thread.currentThread() == uiThread;
    }

    /**
     * Runs the next queued work, waiting up to timeout ms (0: for ever) for some.
     */
    void runNext(long timeout) {
        Runnable next;
        synchronized (queue) {
            try {
                if (queue.isEmpty()) {
                    queue.wait(timeout);
                }
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return;
            }
            if (queue.isEmpty()) {
                return;
            }
            next = (Runnable) queue.elementAt(0);
            queue.removeElementAt(0);
        }
        try {
            next.run();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs until the host interrupts the thread as the MIDlet ends.
     */
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            runNext(0);
        }
    }
}
