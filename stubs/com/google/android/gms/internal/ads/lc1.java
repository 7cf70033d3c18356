// Stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.lc1),
// imported by UriListCallback only.
package com.google.android.gms.internal.ads;

public final class lc1 {
}
