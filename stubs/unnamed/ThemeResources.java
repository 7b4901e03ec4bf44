/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Themes read from a resource: "[Name]" starts a theme, then "Style.key=value" lines fill it.
 */
public final class ThemeResources {

    private final Vector names = new Vector();
    private final Hashtable themes = new Hashtable();

    public static ThemeResources open(String path) throws IOException {
        InputStream in = ThemeResources.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("No resource " + path);
        }
        ThemeResources resources = new ThemeResources();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            Hashtable theme = null;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    theme = new Hashtable();
                    resources.names.addElement(line.substring(1, line.length() - 1));
                    resources.themes.put(resources.names.lastElement(), theme);
                } else if (theme != null && line.indexOf('=') > 0) {
                    theme.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
                }
            }
        } finally {
            reader.close();
        }
        return resources;
    }

    public String[] getThemeNames() {
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    public Hashtable getTheme(String name) {
        return (Hashtable) themes.get(name);
    }
}
