/*
 * Handles a JSON settings response. When isSuccessful is true, it takes appSettingsJson and works
 * under the settings manager's lock. If the JSON differs, it replaces the stored settings, saves
 * them with a timestamp, reapplies them and runs each listener; otherwise it only refreshes the
 * timestamp. In either case it then records the success flag in the store, hands a value from the
 * store to the callback, and returns m0.OooO(null).
 */
package app.ads;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.an1;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.m0;
import com.google.android.gms.internal.ads.pb1;
import com.google.android.gms.internal.ads.rn1;
import com.google.android.gms.internal.ads.xb1;

import java.util.ArrayList;

import settings.SettingsManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsResponseHandler implements an1 {
    public final xb1 callback;
    public final pb1 settingsStore;

    @Override
    public final rn1 OooO0o0(Object response) throws JSONException {
        xb1 consumer = callback;
        pb1 store = settingsStore;
        JSONObject obj = (JSONObject) response;
        boolean success = obj.optBoolean("isSuccessful", false);
        if (success) {
            // getString throws JSONException when the key is missing, so such a response leaves
            // the method before the store or callback sees it.
            String settingsJson = obj.getString("appSettingsJson");
            AdsRuntime runtime = AdsRuntime.instance;
            SettingsManager manager = runtime.settingsHolder.getSettings();
            manager.awaitLoaded();
            synchronized (manager.lock) {
                // Null check on the clock, whose time call was inlined.
                runtime.clock.getClass();
                long now = System.currentTimeMillis();
                // A null or unchanged string only refreshes the time, so listeners run only on
                // real changes.
                if (settingsJson != null && !settingsJson.equals(manager.appSettings.OooO0o0)) {
                    manager.appSettings = new kt(settingsJson, now);
                    SharedPreferences.Editor editor = manager.editor;
                    // With no editor, the new settings stay in memory and are not saved.
                    if (editor != null) {
                        editor.putString("app_settings_json", settingsJson);
                        manager.editor.putLong("app_settings_last_update_ms", now);
                        manager.editor.apply();
                    }
                    manager.applySettings();
                    for (Runnable listener : (ArrayList<Runnable>) manager.listeners) {
                        listener.run();
                    }
                } else {
                    manager.appSettings.OooO0o = now;
                }
            }
        }
        // Runs for both outcomes; a failed response reaches here with success false.
        store.o00ooo(success);
        consumer.OooO0O0(store.OooOOO());
        return m0.OooO(null);
    }

    public SettingsResponseHandler(xb1 consumer, pb1 store) {
        callback = consumer;
        settingsStore = store;
    }
}
