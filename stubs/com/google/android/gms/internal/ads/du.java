// Stand-in for the ad SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Logs messages through Android's Log under the tag Ads.
 */
public final class du {
    private du() {
    }

    public static void OooO0o(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void OooO0OO(String message) {
        Log.e("Ads", message);
    }

    public static void OooO0oO(int code) {
        Log.w("Ads", "Remote call failed: " + code);
    }

    public static void OooO0O0(String message) {
        Log.d("Ads", message);
    }

    public static void OooO0Oo(String message) {
        Log.i("Ads", message);
    }
}
