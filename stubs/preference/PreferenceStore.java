// Stand-in for the shadowsocks core's settings store (renamed piece).
package preference;

import com.github.shadowsocks.database.KeyValuePair;
import com.github.shadowsocks.database.PrivateDatabase;

import java.nio.ByteBuffer;

public final class PreferenceStore {
    public final PrivateDatabase.KeyValuePairDao pairDao;

    public PreferenceStore(PrivateDatabase.KeyValuePairDao pairDao) {
        this.pairDao = pairDao;
    }

    /** A long stored as type 4 (8 big-endian bytes), or 0 when absent or of another type. */
    public long getLong(String key) {
        KeyValuePair pair = pairDao.get(key);
        return pair != null && pair.valueType == 4 ? ByteBuffer.wrap(pair.value).getLong() : 0L;
    }

    /** Tells change listeners that key was written; this stand-in's service reads on start and has none. */
    public void notifyChanged(String key) {
    }
}
