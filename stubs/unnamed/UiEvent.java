/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

/**
 * A button press: its source is the button.
 */
public final class UiEvent {

    private final Object source;

    public UiEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
