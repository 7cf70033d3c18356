// Stand-in for a Google Mobile Ads supplier of the video controller (com.google.android.gms.internal.ads.cj1).
package com.google.android.gms.internal.ads;

import ads.client.VideoController;

public interface cj1 {
    VideoController OooO00o_6() throws q81;
}
