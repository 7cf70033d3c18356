// Stand-in for an ad SDK runnable (com.google.android.gms.internal.ads.ux, kind 1): runs the listener's notify task.
package com.google.android.gms.internal.ads;

public final class ux implements Runnable {
    public final int kind;
    public final a20 listener;
    public final Runnable task;

    public ux(int kind, a20 listener, Runnable task) {
        this.kind = kind;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
