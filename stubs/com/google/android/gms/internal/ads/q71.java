// Stand-in for the media library's parsable byte array (com.google.android.gms.internal.ads.q71): data and resize.
package com.google.android.gms.internal.ads;

public final class q71 {
    public byte[] OooO00o = new byte[0];

    public void OooO0O0(int limit) {
        if (OooO00o.length < limit) {
            OooO00o = new byte[limit];
        }
    }
}
