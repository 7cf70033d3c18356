package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.content.SharedPreferences;

public class SharedPrefs extends InitializableComponent {
    public PersistedLong sessionTimestamp;
    public BooleanPreference collectionFlag;
    public PersistedLong timer;

    public SharedPrefs(MeasurementCore p0) {
        super(p0);
    }

    public Boolean getStoredCollectionEnabled() {
        return null;
    }

    public android.content.SharedPreferences getPreferences() {
        return null;
    }

    public boolean doInitialize() {
        return false;
    }
}
