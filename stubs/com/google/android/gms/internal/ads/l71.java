// Stand-in for the media library's parsable bit array (com.google.android.gms.internal.ads.l71): reads bits most significant first.
package com.google.android.gms.internal.ads;

public final class l71 {
    private final byte[] data;
    private int bitOffset;

    public l71(byte[] data) {
        this.data = data;
    }

    public int OooO0O0(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (OooO() ? 1 : 0);
        }
        return value;
    }

    public boolean OooO() {
        boolean bit = (data[bitOffset >> 3] & (0x80 >> (bitOffset & 7))) != 0;
        bitOffset++;
        return bit;
    }

    public void OooO0oO(int numBits) {
        bitOffset += numBits;
    }
}
