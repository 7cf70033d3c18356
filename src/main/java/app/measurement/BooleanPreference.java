/*
 * Caches one boolean shared-preferences entry: getValue reads storage once, using defaultValue
 * when the key is absent, and setValue writes through with apply while also updating the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference {
    public final boolean defaultValue;
    public final String key;
    public boolean loaded;
    public final SharedPrefs storage;
    public boolean cachedValue;

    public BooleanPreference(SharedPrefs storage, String key, boolean defaultValue) {
        this.storage = storage;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor prefs = this.storage.getPreferences()
                .edit();
        prefs.putBoolean(key, value);
        prefs.apply();
        // loaded is left unchanged, so a preference not yet loaded still reads storage on its next
        // get, and apply has already put the new value in memory.
        cachedValue = value;
    }

    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = storage.getPreferences()
                    .getBoolean(key, defaultValue);
        }
        return cachedValue;
    }
}
