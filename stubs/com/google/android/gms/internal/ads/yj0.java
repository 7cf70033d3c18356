// Stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.yj0),
// named by the library copies only as a type.
package com.google.android.gms.internal.ads;

public class yj0 {
}
