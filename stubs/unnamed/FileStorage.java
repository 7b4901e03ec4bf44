/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

/**
 * Files through FileConnection, by "file:///" URL.
 */
public final class FileStorage {

    private static final FileStorage INSTANCE = new FileStorage();

    public static FileStorage getInstance() {
        return INSTANCE;
    }

    /**
     * The roots as URLs, in name order: file:///c/, file:///e/ ...
     */
    public static String[] listRoots() {
        Vector roots = new Vector();
        for (Enumeration e = FileSystemRegistry.listRoots(); e.hasMoreElements();) {
            roots.addElement("file:///" + e.nextElement());
        }
        String[] result = new String[roots.size()];
        roots.copyInto(result);
        Arrays.sort(result);
        return result;
    }

    public static char getSeparator() {
        return '/';
    }

    public static boolean exists(String url) {
        try {
            FileConnection file = (FileConnection) Connector.open(url);
            try {
                return file.exists();
            } finally {
                file.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public static void mkdir(String url) {
        try {
            FileConnection file = (FileConnection) Connector.open(url);
            try {
                file.mkdir();
            } finally {
                file.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates the file, or empties it when it is there.
     */
    public static OutputStream openOutputStream(String url) throws IOException {
        FileConnection file = (FileConnection) Connector.open(url);
        if (file.exists()) {
            file.truncate(0);
        } else {
            file.create();
        }
        return file.openOutputStream();
    }
}
