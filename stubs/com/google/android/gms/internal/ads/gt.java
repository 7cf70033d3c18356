// Stand-in for the Google Mobile Ads device info, named only as a type (com.google.android.gms.internal.ads.gt).
package com.google.android.gms.internal.ads;

public final class gt {
}
