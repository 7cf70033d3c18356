// Stand-in for the Google Mobile Ads web view parameters, named only as a type (com.google.android.gms.internal.ads.i90).
package com.google.android.gms.internal.ads;

public final class i90 {
}
