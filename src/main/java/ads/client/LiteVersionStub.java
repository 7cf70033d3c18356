/*
 * Ad loader that does no real loading. Both load methods log the same warning about Google Play
 * services and post a kind-0 DeferredAction, which notifies the given cr listener with code 1.
 * Setters and listener registrations ignore their arguments, and the getters return an empty
 * Bundle, an empty string, null or false.
 */
package ads.client;

import android.os.Bundle;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.zt;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class LiteVersionStub extends uq {
    /**
     * This method and the registration methods that follow store nothing, so no listener passed to
     * them is ever called back from this class.
     */
    @Override
    public final void OoooOoo(final boolean z) {
    }

    @Override
    public final void o0000O0(final IObjectWrapper activityBridgeData, final boolean z) {
    }

    @Override
    public final void o0000o(final NativeAdCallback nativeAdCallback) {
    }

    @Override
    public final void o0000o0O(final dr listener) {
    }

    @Override
    public final void o000O0O(final PaidEventListener paidEventListener) {
    }

    @Override
    public final void o000Oo00(final yq listener) {
    }

    @Override
    public final void o00OO0O0(final AdRequestParcel adRequestParcel, final cr adListener) {
        du.OooO0OO("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The listener is not checked here. DeferredAction tests it for null when it runs and
        // skips a null one.
        zt.OooO0O0.post(new DeferredAction(0, adListener));
    }

    @Override
    public final void o00OOoo(final gr listener) {
    }

    @Override
    public final void oo00oO(final AdRequestParcel adRequestParcel, final cr adListener) {
        du.OooO0OO("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Behaves exactly like o00OO0O0: same warning, same posted action, with the request
        // unused.
        zt.OooO0O0.post(new DeferredAction(0, adListener));
    }

    @Override
    public final void OooooO0(final IObjectWrapper activityBridgeData) {
    }

    @Override
    public final Bundle OooO0O0() {
        // Returns a new empty Bundle on each call instead of null, unlike the object getters
        // below.
        return new Bundle();
    }

    @Override
    public final ResponseInfo OooO0OO() {
        return null;
    }

    @Override
    public final String OooO0Oo() {
        return "";
    }

    @Override
    public final sq OooO0oo() {
        return null;
    }

    @Override
    public final boolean OooOOoo() {
        return false;
    }
}
