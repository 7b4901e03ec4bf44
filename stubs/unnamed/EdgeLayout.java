/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

/**
 * Places components at the "North", "South", "West" and "East" edges at their preferred sizes; "Center" takes
 * the rest.
 */
public final class EdgeLayout extends UiLayout {

    private static UiComponent at(UiContainer c, String where) {
        int i = c.constraints.indexOf(where);
        return i < 0 ? null : c.child(i);
    }

    private static int width(UiContainer c, String where) {
        UiComponent part = at(c, where);
        return part == null ? 0 : part.getPreferredWidth();
    }

    private static int height(UiContainer c, String where) {
        UiComponent part = at(c, where);
        return part == null ? 0 : part.getPreferredHeight();
    }

    void layout(UiContainer c) {
        int top = c.y + height(c, "North");
        int bottom = c.y + c.height - height(c, "South");
        int left = c.x + width(c, "West");
        int right = c.x + c.width - width(c, "East");
        if (at(c, "North") != null) {
            at(c, "North").setBounds(c.x, c.y, c.width, top - c.y);
        }
        if (at(c, "South") != null) {
            at(c, "South").setBounds(c.x, bottom, c.width, c.y + c.height - bottom);
        }
        if (at(c, "West") != null) {
            at(c, "West").setBounds(c.x, top, left - c.x, bottom - top);
        }
        if (at(c, "East") != null) {
            at(c, "East").setBounds(right, top, c.x + c.width - right, bottom - top);
        }
        if (at(c, "Center") != null) {
            at(c, "Center").setBounds(left, top, right - left, bottom - top);
        }
    }

    int preferredWidth(UiContainer c) {
        return Math.max(Math.max(width(c, "North"), width(c, "South")), width(c, "West") + width(c, "Center") + width(c, "East"));
    }

    int preferredHeight(UiContainer c) {
        return height(c, "North") + height(c, "South") + Math.max(height(c, "West"), Math.max(height(c, "Center"), height(c, "East")));
    }
}
