// Stand-in for the ad SDK's debug logger.
package app.addebug;

import android.util.Log;

public final class DebugLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
