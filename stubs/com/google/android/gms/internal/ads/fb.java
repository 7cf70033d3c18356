// Stand-in for a Google Mobile Ads event delivery, with nothing to deliver to here (com.google.android.gms.internal.ads.fb).
package com.google.android.gms.internal.ads;

public final class fb implements Runnable {
    public final za2 info;
    public final i82 event;

    public fb(za2 info, i82 event) {
        this.info = info;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
