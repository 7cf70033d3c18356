// Stand-in for the Google Mobile Ads signal loader service, named only as a type (com.google.android.gms.internal.ads.dl0).
package com.google.android.gms.internal.ads;

public final class dl0 {
}
