// Stand-in for a Google Mobile Ads player event, named only as a type (com.google.android.gms.internal.ads.h6).
package com.google.android.gms.internal.ads;

public class h6 {
}
