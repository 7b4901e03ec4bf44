/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps values in RMS record stores.
 */
public final class SettingsStore {

    /**
     * Adds value to the record store called name, which it creates when needed.
     */
    public void save(String name, String value) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            byte[] bytes = value.getBytes();
            store.addRecord(bytes, 0, bytes.length);
            store.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }
}
