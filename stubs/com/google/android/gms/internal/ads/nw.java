// Stand-in for a Google Mobile Ads video view (com.google.android.gms.internal.ads.nw): its video callback.
package com.google.android.gms.internal.ads;

public final class nw {
    public jv OooOo0o;
}
