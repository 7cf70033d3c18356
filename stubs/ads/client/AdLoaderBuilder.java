// Stand-in for the ad SDK's native ad loader builder.
package ads.client;

import com.google.android.gms.internal.ads.nn;

public final class AdLoaderBuilder {
    final String adUnitId;
    nn loadedListener;
    AdListenerWrapper adListener;

    AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void forNativeAd(nn listener) {
        loadedListener = listener;
    }

    public void withAdListener(AdListenerWrapper listener) {
        adListener = listener;
    }

    public RemoteAdLoader build() {
        return new RemoteAdLoader(this);
    }
}
