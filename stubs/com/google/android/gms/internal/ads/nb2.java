// Stand-in for the Google Mobile Ads event dispatcher (com.google.android.gms.internal.ads.nb2).
package com.google.android.gms.internal.ads;

public final class nb2 {
    private final za2 info = new za2();
    public final java.util.List<Object[]> sent = new java.util.ArrayList<>();

    /** The current event info. */
    public za2 Oooo0() {
        return info;
    }

    /** Sends event code with its info and delivery. */
    public void Oooo000(za2 info, int code, Runnable delivery) {
        sent.add(new Object[]{info, code});
        delivery.run();
    }
}
