// Stand-in for a Google Mobile Ads video callback binder interface (com.google.android.gms.internal.ads.jv).
package com.google.android.gms.internal.ads;

public interface jv {
}
