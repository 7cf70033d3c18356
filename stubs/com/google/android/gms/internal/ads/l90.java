// Stand-in for the ad SDK's failure listener (com.google.android.gms.internal.ads.l90) that takes an error detail.
package com.google.android.gms.internal.ads;

public interface l90 {
    void o0Oo0oo(g91 error);
}
