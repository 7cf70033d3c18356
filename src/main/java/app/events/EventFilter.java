/*
 * Decides whether events may go to the logging service. isEnabled yields true only when the device
 * is neither restricted nor sandboxed, EventLogger is not flagged as crashing, and EventLogger can
 * resolve a service intent. The lookup result is cached in EventLogger.enabled, which EventLogger
 * shares. Any throwable is reported and the answer becomes false.
 */
package app.events;

import kotlin.collections.SetsKt;

import android.content.Context;

import java.util.Set;

import platform.PlatformInfo;

import crash.CrashReporter;

import device.DeviceChecks;

public final class EventFilter {

    public static final EventFilter INSTANCE = new EventFilter();

    /**
     * Fixed set of three event names; Kotlin setOf returns a read-only set.
     */
    public static final Set<String> standardEvents = SetsKt.setOf(new String[]{"fb_mobile_purchase", "StartTrial",
            "Subscribe"});

    public static final boolean isEnabled() {
        boolean hasCrashed = CrashReporter.isCrashing(EventFilter.class);
        boolean enabled = false;
        // A crash flag on this class short-circuits to false before any device or service check
        // runs.
        if (hasCrashed) return false;
        try {
            boolean allowed = !PlatformInfo.isRestrictedDevice(PlatformInfo.getContext()) && !DeviceChecks.isSandboxed();
            if (allowed) {
                boolean serviceAvailable;
                if (!CrashReporter.isCrashing(EventLogger.class)) {
                    try {
                        // 只查询一次，结果缓存在 EventLogger.enabled
                        if (EventLogger.enabled == null) {
                            Context context = PlatformInfo.getContext();
                            EventLogger.enabled = EventLogger.Companion.getServiceIntent(context) != null;
                        }
                        Boolean cached = EventLogger.enabled;
                        // A null cache maps to false here instead of throwing on unboxing.
                        serviceAvailable = cached != null ? cached : false;
                    } catch (Throwable throwable) {
                        // If getServiceIntent throws, the cache stays null and the next call queries
                        // again.
                        CrashReporter.reportError(EventLogger.class, throwable);
                        serviceAvailable = false;
                    }
                } else {
                    serviceAvailable = false;
                }
                // Both checks must pass, so a sandboxed device returns false without querying the
                // service.
                if (serviceAvailable) {
                    enabled = true;
                }
            }
            return enabled;
        } catch (Throwable throwable) {
            CrashReporter.reportError(EventFilter.class, throwable);
            return false;
        }
    }
}
