// Stand-in for an obfuscated Google Mobile Ads flag holder (com.google.android.gms.internal.ads.pa),
// kept by ads.client.AdHelpers; nothing reads it.
package com.google.android.gms.internal.ads;

public final class pa {
}
