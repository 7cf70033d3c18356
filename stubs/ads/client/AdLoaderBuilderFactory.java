// Stand-in for the ad SDK's native ad loader builder factory.
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.pk;

public final class AdLoaderBuilderFactory {
    private final String adUnitId;

    public AdLoaderBuilderFactory(Object registry, Context context, String adUnitId, pk adapters) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
