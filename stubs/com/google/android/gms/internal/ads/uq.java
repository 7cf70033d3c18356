// Stand-in for the Google Mobile Ads ad manager interface (com.google.android.gms.internal.ads.uq):
// the calls the lite SDK copy answers.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

import ads.client.AdRequestParcel;
import ads.client.NativeAdCallback;
import ads.client.PaidEventListener;
import ads.client.ResponseInfo;

public abstract class uq {
    public abstract void OoooOoo(boolean manualImpressions);

    public abstract void o0000O0(IObjectWrapper view, boolean immersive);

    public abstract void o0000o(NativeAdCallback callback);

    public abstract void o0000o0O(dr listener);

    public abstract void o000O0O(PaidEventListener listener);

    public abstract void o000Oo00(yq listener);

    /** Loads an ad for the request. */
    public abstract void o00OO0O0(AdRequestParcel request, cr listener);

    public abstract void o00OOoo(gr listener);

    /** Loads an ad for the request, as another ad format. */
    public abstract void oo00oO(AdRequestParcel request, cr listener);

    public abstract void OooooO0(IObjectWrapper view);

    public abstract Bundle OooO0O0();

    public abstract ResponseInfo OooO0OO();

    public abstract String OooO0Oo();

    public abstract sq OooO0oo();

    public abstract boolean OooOOoo();
}
