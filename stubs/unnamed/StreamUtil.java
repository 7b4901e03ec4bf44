/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Closes streams quietly.
 */
public final class StreamUtil {

    public static void cleanup(OutputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
