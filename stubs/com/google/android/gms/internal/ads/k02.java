// Stand-in for the ad SDK's single-argument callback interface.
package com.google.android.gms.internal.ads;

public interface k02 {
    void OooO0o0(Object obj);
}
