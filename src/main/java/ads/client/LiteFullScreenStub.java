/*
 * Full-screen ad that only reports that Google Play services is missing or out of date. Loading
 * logs a warning and posts a LiteFullScreenAction, while the status getters report nothing loaded.
 */
package ads.client;

import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.zt;

public final class LiteFullScreenStub extends LiteAdBase {
    public final LiteFullScreenCallback callback;

    public LiteFullScreenStub(final LiteFullScreenCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void loadAd(final AdRequestParcel adRequestParcel) {
        // Passes a count of 1 so that both load paths take the same route.
        loadAds(adRequestParcel, 1);
    }

    @Override
    public final void loadAds(final AdRequestParcel adRequestParcel, final int n) {
        du.OooO0OO("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Instead of reporting inline, this posts a kind-0 LiteFullScreenAction holding this stub
        // to zt.OooO0O0. The requested count is ignored.
        zt.OooO0O0.post(new LiteFullScreenAction(0, this));
    }

    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
