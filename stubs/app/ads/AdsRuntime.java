// Stand-in for the Google Mobile Ads runtime singleton (app.ads.AdsRuntime): the shared pieces the
// library copies reach through it.
package app.ads;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import ads.overlay.ErrorLogger;
import settings.SettingsManager;
import util.BitmapCache;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final BitmapCache bitmapCache = new BitmapCache();
    public final ErrorLogger errorLogger = new ErrorLogger();
    public final Tracker tracker = new Tracker();
    public final Clock clock = DefaultClock.getInstance();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Logs an error with where it happened. */
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            android.util.Log.w("Ads", "Error in " + where, error);
        }
    }
    public final SettingsHolder settingsHolder = new SettingsHolder();

    public static final class SettingsHolder {
        private final SettingsManager settings = new SettingsManager();

        public SettingsManager getSettings() {
            return settings;
        }
    }

    /** Checks that the ad runtime may run its pings; there is nothing to wait for here. */
    public static final class Tracker {
        public int checks;

        public void check() {
            checks++;
        }
    }
}
