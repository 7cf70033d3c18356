// Stand-in for the media library's AC-4 sync frame info (com.google.android.gms.internal.ads.vk2).
package com.google.android.gms.internal.ads;

public final class vk2 {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public vk2(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
