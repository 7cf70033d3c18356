// Stand-in for the Facebook SDK's global state (platform.PlatformInfo): the application context and
// the user's "limit event usage" setting.
package platform;

import android.content.Context;

public final class PlatformInfo {
    private static Context context;

    private PlatformInfo() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("PlatformInfo.initialize was not called");
        }
        return context;
    }

    /** True when the user limited event and data usage on this device. */
    public static boolean isRestrictedDevice(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("limitEventUsage", false);
    }
}
