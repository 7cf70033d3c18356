// Stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.ab2):
// a listener given an i82 value.
package com.google.android.gms.internal.ads;

public class ab2 {
    public i82 value;

    public void OooOO0o(i82 value) {
        this.value = value;
    }
}
