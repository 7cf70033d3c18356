// Stand-in for a Google Mobile Ads player state, named only as a type (com.google.android.gms.internal.ads.z7).
package com.google.android.gms.internal.ads;

public class z7 {
}
