// Stand-in for the Google Mobile Ads preloader manager, named only as a type (com.google.android.gms.internal.ads.wb1).
package com.google.android.gms.internal.ads;

public final class wb1 {
}
