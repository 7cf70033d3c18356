// Stand-in for the ad SDK's interstitial load: calls the load callback back once.
package app.ads.load;

import android.content.Context;

import com.google.android.gms.internal.ads.AdServer;

import adbase.AdLoaderSuperBase;
import app.ads.shared.NativeAdHandler;
import o000o0o.OooOo00_2;

public final class o00Oo0_2 {
    private o00Oo0_2() {
    }

    public static void OooO0O0(Context context, String adUnitId, OooOo00_2 request, AdLoaderSuperBase callback) {
        AdServer.post(() -> {
            NativeAdHandler error = AdServer.errorFor(adUnitId);
            if (error == null) {
                callback.dispatchInterstitial(new InterstitialAdHandler(adUnitId));
            } else {
                callback.onNativeAdUpdated(error);
            }
        });
    }
}
