// Stand-in for the media library's FLAC seek table (com.google.android.gms.internal.ads.Oooo0_2): sample positions and byte offsets.
package com.google.android.gms.internal.ads;

public final class Oooo0_2 {
    public final long[] positions;
    public final long[] offsets;

    public Oooo0_2(long[] positions, long[] offsets) {
        this.positions = positions;
        this.offsets = offsets;
    }
}
