// Stand-in for a Google Mobile Ads held value, named only as a type (com.google.android.gms.internal.ads.va1).
package com.google.android.gms.internal.ads;

public class va1 {
}
