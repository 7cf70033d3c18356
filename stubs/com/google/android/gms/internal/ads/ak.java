// Stand-in for a Google Mobile Ads error-event delivery, with nothing to deliver to here (com.google.android.gms.internal.ads.ak).
package com.google.android.gms.internal.ads;

public final class ak implements Runnable {
    public final za2 info;
    public final Exception error;

    public ak(za2 info, Exception error) {
        this.info = info;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
