// Stand-in for the Google Mobile Ads executors (com.google.android.gms.internal.ads.qu): a shared
// pool, a single background thread and a small pool for background work, all on daemon threads.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class qu {
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "ads-worker");
        thread.setDaemon(true);
        return thread;
    };
    public static final pu OooO00o = new pu(Executors.newCachedThreadPool(DAEMON));
    public static final pu OooO0OO = new pu(Executors.newSingleThreadExecutor(DAEMON));
    public static final pu OooO0o0 = new pu(Executors.newFixedThreadPool(4, DAEMON));

    private qu() {
    }
}
