// Stand-in for the Google Mobile Ads app settings store (settings.SettingsManager): the settings
// JSON kept in preferences, loaded once, and the listeners told when it changes.
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.kt;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class SettingsManager {
    public final Object lock = new Object();
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public kt appSettings = new kt("", 0L);
    public SharedPreferences.Editor editor;
    public JSONObject values = new JSONObject();
    private final CountDownLatch loaded = new CountDownLatch(1);

    /** Reads the stored settings; awaitLoaded returns once this has run. */
    public void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        synchronized (lock) {
            editor = prefs.edit();
            appSettings = new kt(prefs.getString("app_settings_json", ""), prefs.getLong("app_settings_last_update_ms", 0L));
            applySettings();
        }
        loaded.countDown();
    }

    public void awaitLoaded() {
        try {
            loaded.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Parses the current settings JSON; malformed or empty JSON gives no values. */
    public void applySettings() {
        try {
            values = appSettings.OooO0o0.isEmpty() ? new JSONObject() : new JSONObject(appSettings.OooO0o0);
        } catch (JSONException e) {
            values = new JSONObject();
        }
    }
}
