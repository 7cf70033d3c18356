// Stand-in for the shadowsocks core's settings stores (renamed piece).
package preference;

import com.github.shadowsocks.database.PrivateDatabase;

public final class SettingsStores {
    public static final PreferenceStore publicStore = new PreferenceStore(PrivateDatabase.Companion.getPairDao());
}
