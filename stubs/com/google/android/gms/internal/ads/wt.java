// Stand-in for the ad SDK's background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class wt {
    public static final Executor OooO00o = Executors.newSingleThreadExecutor();

    private wt() {
    }
}
