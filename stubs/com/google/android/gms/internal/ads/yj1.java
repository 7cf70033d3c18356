// Stand-in for the Google Mobile Ads byte string (com.google.android.gms.internal.ads.yj1), named only as a type.
package com.google.android.gms.internal.ads;

public abstract class yj1 {
}
