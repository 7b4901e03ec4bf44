/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

/**
 * Told of button presses, on the UI thread.
 */
public interface UiListener {

    void onAction(UiEvent event);
}
