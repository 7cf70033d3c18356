// Stand-in for the ad SDK's web view that evaluates JavaScript.
package com.google.android.gms.internal.ads;

public interface ri {
    void OooOOO(String script);
}
