/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

/**
 * Places components one after another at their preferred sizes: axis 1 left to right, axis 2 top to bottom.
 */
public final class LinearLayout extends UiLayout {

    private final int axis;

    public LinearLayout(int axis) {
        this.axis = axis;
    }

    void layout(UiContainer c) {
        int position = axis == 1 ? c.x : c.y;
        for (int i = 0; i < c.children.size(); ++i) {
            UiComponent part = c.child(i);
            if (axis == 1) {
                int w = part.getPreferredWidth();
                part.setBounds(position, c.y, w, c.height);
                position += w;
            } else {
                // The width comes first, so that text can be wrapped to it before its height is asked.
                part.width = c.width;
                int h = part.getPreferredHeight();
                part.setBounds(c.x, position, c.width, h);
                position += h;
            }
        }
    }

    int preferredWidth(UiContainer c) {
        return sum(c, 1);
    }

    int preferredHeight(UiContainer c) {
        return sum(c, 2);
    }

    /**
     * Along the axis, the sizes added up; across it, the largest.
     */
    private int sum(UiContainer c, int direction) {
        int result = 0;
        for (int i = 0; i < c.children.size(); ++i) {
            int size = direction == 1 ? c.child(i).getPreferredWidth() : c.child(i).getPreferredHeight();
            result = direction == axis ? result + size : Math.max(result, size);
        }
        return result;
    }
}
