// Stand-in for a Google Mobile Ads callback marker interface, named only as a type (com.google.android.gms.internal.ads.s61).
package com.google.android.gms.internal.ads;

public interface s61 {
}
