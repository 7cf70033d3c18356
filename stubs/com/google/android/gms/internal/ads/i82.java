// Stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.i82),
// named by the library copies only as a type.
package com.google.android.gms.internal.ads;

public class i82 {
}
