// Stand-in for the ad SDK's ad server: decides each load's outcome from a setting and delivers
// every SDK callback on the main thread, the way the SDK does.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import app.ads.shared.AdValue;
import app.ads.shared.LoadAdError;

public final class AdServer {

    /** System property: comma-separated ad unit ids whose loads fail ("*" makes every load fail). */
    public static final String FAIL_UNITS = "ads.fail_units";
    /** System property: the value in micros reported by each paid event (0 when unset). */
    public static final String PAID_MICROS = "ads.paid_micros";

    private AdServer() {
    }

    /** Null when the unit fills, else the load error the SDK reports for it. */
    public static LoadAdError errorFor(String adUnitId) {
        String failing = System.getProperty(FAIL_UNITS, "");
        for (String unit : failing.split(",")) {
            if (unit.trim().equals("*") || unit.trim().equals(adUnitId)) {
                return new LoadAdError(3, "No fill.");
            }
        }
        return null;
    }

    public static AdValue paidValue() {
        return new AdValue("USD", Long.getLong(PAID_MICROS, 0L));
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
