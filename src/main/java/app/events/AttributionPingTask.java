/*
 * Sends a one-time attribution ping for each application id. On the first run for an id, it asks
 * EventLogger to log a type-1 event with the default ping type, then stores the current time in
 * private preferences so later runs skip it. Failures are reported to CrashReporter and do not
 * leave run.
 */
package app.events;

import android.content.Context;
import android.content.SharedPreferences;

import crash.CrashReporter;

import constants.PingType;

public final class AttributionPingTask implements Runnable {

    public final Context context;

    public final String prefsName;

    public final String applicationId;

    public AttributionPingTask(Context context, String applicationId) {
        this.context = context;
        this.prefsName = "com.facebook.sdk.attributionTracking";
        this.applicationId = applicationId;
    }

    @Override
    public void run() {
        if (CrashReporter.isCrashing(this)) return;
        try {
            String applicationId = this.applicationId;
            Context context = this.context;
            SharedPreferences sharedPreferences = context.getSharedPreferences(this.prefsName, 0);
            // Zero is also the default for a missing key, so "no entry" and "stored 0" both mean
            // the ping has not been sent.
            long time = 0;
            // For application id "123" the key is "123pingForOnDevice", which gives one entry per
            // id in the same file.
            String pingKey = new StringBuilder().append(applicationId).append("pingForOnDevice").toString();
            // 每个应用只上报一次，上报时间记在偏好里
            if (sharedPreferences.getLong(pingKey, 0) == time) {
                if (!CrashReporter.isCrashing(EventLogger.class)) {
                    try {
                        EventLogger.Companion.logEvent(1, applicationId, PingType.DEFAULT);
                    } catch (Throwable throwable) {
                        CrashReporter.reportError(EventLogger.class, throwable);
                    }
                }
                // The timestamp is written even when logging was skipped or threw, so a failed
                // ping is not attempted again.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong(pingKey, System.currentTimeMillis());
                editor.apply();
            }
        } catch (Throwable throwable) {
            CrashReporter.reportError(this, throwable);
        }
    }
}
