// Stand-in for the Facebook SDK's app settings cache (config.ConfigStore): settings JSON kept per
// application id in the app's preferences; nothing fetches new settings.
package config;

import android.content.SharedPreferences;

import platform.PlatformInfo;

public final class ConfigStore {
    private ConfigStore() {
    }

    /** The cached settings of applicationId, or null when none are cached (no fetch is made). */
    public static ConfigResult load(String applicationId, boolean forceRefresh) {
        if (applicationId == null) {
            return null;
        }
        SharedPreferences prefs = PlatformInfo.getContext().getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0);
        String json = prefs.getString("com.facebook.internal.APP_SETTINGS." + applicationId, null);
        return json == null ? null : new ConfigResult(json);
    }
}
