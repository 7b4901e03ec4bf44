/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

/**
 * Places a container's components within its bounds.
 */
public abstract class UiLayout {

    abstract void layout(UiContainer c);

    abstract int preferredWidth(UiContainer c);

    abstract int preferredHeight(UiContainer c);
}
