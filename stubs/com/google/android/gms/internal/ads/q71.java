// Stand-in for the media library's parsable byte array (com.google.android.gms.internal.ads.q71): data, read position, resize, skip and big-endian reads.
package com.google.android.gms.internal.ads;

public final class q71 {
    public byte[] OooO00o = new byte[0];
    public int OooO0O0;

    public void OooO0O0(int limit) {
        if (OooO00o.length < limit) {
            OooO00o = new byte[limit];
        }
        OooO0O0 = 0;
    }

    public void OooO0o(int count) {
        OooO0O0 += count;
    }

    public int OooOOO() {
        int value = ((OooO00o[OooO0O0] & 255) << 16) | ((OooO00o[OooO0O0 + 1] & 255) << 8) | (OooO00o[OooO0O0 + 2] & 255);
        OooO0O0 += 3;
        return value;
    }

    public long OooOOoo() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (OooO00o[OooO0O0 + i] & 255);
        }
        OooO0O0 += 8;
        return value;
    }
}
