/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

/**
 * A width and a height.
 */
public final class UiSize {

    final int width;
    final int height;

    public UiSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
