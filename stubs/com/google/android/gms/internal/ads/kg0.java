// Stand-in for a Google Mobile Ads native ad event, named only as a type (com.google.android.gms.internal.ads.kg0).
package com.google.android.gms.internal.ads;

public class kg0 {
}
