// Stand-in for the ad SDK's native ad loader: a load calls back once, the loaded listener with
// the ad or the ad listener with the error.
package ads.client;

import com.google.android.gms.internal.ads.AdServer;
import com.google.android.gms.internal.ads.mn;

import app.ads.shared.LoadAdError;

public final class RemoteAdLoader {
    private final AdLoaderBuilder builder;

    public RemoteAdLoader(NoOpAdLoader unavailable) {
        builder = null;
    }

    RemoteAdLoader(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void load() {
        if (builder == null) {
            return;
        }
        AdLoaderBuilder b = builder;
        AdServer.post(() -> {
            LoadAdError error = AdServer.errorFor(b.adUnitId);
            if (error == null) {
                b.loadedListener.listener.onRequestResult(new mn(b.adUnitId, b.adListener.listener));
            } else {
                b.adListener.listener.onAdFailedToLoad(error);
            }
        });
    }
}
