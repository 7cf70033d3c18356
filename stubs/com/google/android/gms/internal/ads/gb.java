// Stand-in for a Google Mobile Ads ping result (com.google.android.gms.internal.ads.gb): the URL to
// report, empty when there is nothing to report.
package com.google.android.gms.internal.ads;

public final class gb {
    public final Object OooOOo;

    public gb(String url) {
        this.OooOOo = url;
    }
}
