/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * Tells which RMS record stores exist.
 */
public final class StoreRegistry {

    private static final StoreRegistry INSTANCE = new StoreRegistry();

    public static StoreRegistry getInstance() {
        return INSTANCE;
    }

    public boolean contains(String name) {
        String[] names = RecordStore.listRecordStores();
        for (int i = 0; names != null && i < names.length; ++i) {
            if (names[i].equals(name)) {
                return true;
            }
        }
        return false;
    }
}
