/*
 * Implements KeyValueStore over one Android SharedPreferences file named at construction, opened
 * lazily on first access through SharedPrefsFactory and the App instance. Reads return defaults
 * for missing keys: 0, the caller's default, or an empty string. Writes replace null values with
 * those same defaults. Each write uses its own editor and apply, which updates memory at once and
 * persists in the background.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.example.your.link.app.App;


public final class SharedPrefsStore implements KeyValueStore {

    public final Lazy<SharedPreferences> prefsLazy;

    public SharedPrefsStore(String prefsName) {
        // Construction touches no Android context; the first get or put opens the file.
        prefsLazy = LazyKt.lazy(new SharedPrefsFactory(prefsName));
    }

    @Override
    public long getSession() {
        // session is a fixed key, separate from the keys passed to other methods; 0 means nothing
        // was stored.
        return getPreferences().getLong("session", 0);
    }

    @Override
    public void putInt(String key, Integer value) {
        SharedPreferences cache = getPreferences();
        Intrinsics.checkNotNullExpressionValue(cache, "cache");
        SharedPreferences.Editor editor = cache.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // A null Integer is stored as 0, matching getInt's default, so a null write and a missing
        // key read the same.
        int intValue = null == value ? 0 : value;
        editor.putInt(key, intValue);
        editor.apply();
    }

    @Override
    public int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    @Override
    public String getString(String key) {
        String string = getPreferences().getString(key, "");
        // The null check also maps a stored null to empty, so callers never receive null from this
        // method.
        return string != null ? string : "";
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        SharedPreferences cache = getPreferences();
        Intrinsics.checkNotNullExpressionValue(cache, "cache");
        SharedPreferences.Editor editor = cache.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        boolean booleanValue = null == value ? false : value;
        editor.putBoolean(key, booleanValue);
        editor.apply();
    }

    @Override
    public void putSession(Long value) {
        SharedPreferences cache = getPreferences();
        Intrinsics.checkNotNullExpressionValue(cache, "cache");
        SharedPreferences.Editor editor = cache.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        long longValue = null == value ? 0 : value;
        editor.putLong("session", longValue);
        editor.apply();
    }

    public SharedPreferences getPreferences() {
        // The first call runs SharedPrefsFactory; later calls reuse the same SharedPreferences
        // object.
        return prefsLazy.getValue();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        SharedPreferences cache = getPreferences();
        Intrinsics.checkNotNullExpressionValue(cache, "cache");
        SharedPreferences.Editor editor = cache.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // A null value is stored as an empty string, which getString cannot tell apart from a
        // missing key.
        String stringValue = null == value ? "" : value;
        editor.putString(key, stringValue);
        editor.apply();
    }

    /**
     * Lazy initializer that opens the named preferences file in private mode through the App
     * instance when it is first needed.
     */
    public static final class SharedPrefsFactory extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

        public final String prefsName;

        public SharedPrefsFactory(String prefsName) {
            super(0);
            this.prefsName = prefsName;
        }

        @Override
        public final SharedPreferences invoke() {
            // Every store with the same prefsName shares one file.
            return App.AppAccessor.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }
}
