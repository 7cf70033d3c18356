// Stand-in for a Google Mobile Ads message holding one text (com.google.android.gms.internal.ads.f81).
package com.google.android.gms.internal.ads;

public final class f81 {
    public final String OooO0O0;

    public f81(String text) {
        this.OooO0O0 = text;
    }
}
