// Stand-in for a Google Mobile Ads placeholder value, named only as a type (com.google.android.gms.internal.ads.v81).
package com.google.android.gms.internal.ads;

public class v81 {
}
