// Stand-in for the Google Mobile Ads image web view failure (com.google.android.gms.internal.ads.wv0).
package com.google.android.gms.internal.ads;

public final class wv0 extends Exception {
    public final int code;

    public wv0(String message, int code) {
        super(message);
        this.code = code;
    }
}
