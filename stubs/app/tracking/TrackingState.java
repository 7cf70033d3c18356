// Stand-in for an outside SDK's tracking switch (app.tracking.TrackingState): a flag and its start.
package app.tracking;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackingState {
    public static final AtomicBoolean enabledFlag = new AtomicBoolean(false);
    public static boolean initialized;

    public static void initialize() {
        initialized = enabledFlag.get();
    }
}
