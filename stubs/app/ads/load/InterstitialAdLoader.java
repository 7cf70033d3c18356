// Stand-in for the ad SDK's interstitial load: calls the load callback back once.
package app.ads.load;

import android.content.Context;

import com.google.android.gms.internal.ads.AdServer;

import adbase.AdLoadCallback;
import app.ads.shared.LoadAdError;
import com.google.android.gms.ads.AdRequest;

public final class InterstitialAdLoader {
    private InterstitialAdLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        // Context and request are ignored, unlike the SDK, which sends the request.
        AdServer.post(() -> {
            LoadAdError error = AdServer.errorFor(adUnitId);
            if (error == null) {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
