// Stand-in for the ad SDK's native ad loader: a load calls back once, the loaded listener with
// the ad or the ad listener with the error.
package ads.client;

import com.google.android.gms.internal.ads.AdServer;
import com.google.android.gms.internal.ads.mn;

import app.ads.shared.LoadAdError;

public final class o0OOooO0 {
    private final o00O0O00_2 builder;

    public o0OOooO0(o0OO0o00 unavailable) {
        builder = null;
    }

    o0OOooO0(o00O0O00_2 builder) {
        this.builder = builder;
    }

    public void load() {
        if (builder == null) {
            return;
        }
        o00O0O00_2 b = builder;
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
