// Stand-in for the ad SDK's AdLoader.
package app.ads.shared;

import android.content.Context;

import ads.client.RemoteAdLoader;
import com.google.android.gms.ads.AdRequest;

public final class AdLoader {
    private final RemoteAdLoader loader;

    public AdLoader(Context context, RemoteAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        // Request ignored, unlike the SDK's loadAd.
        loader.load();
    }
}
