// Stand-in for the Google Mobile Ads signal client, named only as a type (com.google.android.gms.internal.ads.qt).
package com.google.android.gms.internal.ads;

public final class qt {
}
