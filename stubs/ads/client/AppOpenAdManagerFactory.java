// Stand-in for the ad SDK's app-open ad manager factory.
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.pk;

public final class AppOpenAdManagerFactory {
    public AppOpenAdManagerFactory(Object registry, Context context, Object adSize, String adUnitId, pk adapters) {
    }

    public Object create(Context context, boolean remote) {
        return new AppOpenAdManager();
    }
}
