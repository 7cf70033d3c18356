// Stand-in for the Google Mobile Ads executor type (com.google.android.gms.internal.ads.pu).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class pu implements Executor {
    private final Executor target;

    public pu(Executor target) {
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        target.execute(command);
    }
}
