/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.util.Hashtable;

/**
 * Holds the current theme, whose colours the styles read.
 */
public final class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();
    Hashtable theme;

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public void applyTheme(Hashtable t) {
        theme = t;
    }
}
