// Stand-in for the ad SDK's app-open ad manager factory.
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.pk;

public final class o000O000_2 {
    public o000O000_2(Object registry, Context context, Object adSize, String adUnitId, pk adapters) {
    }

    public Object OooO0Oo(Context context, boolean remote) {
        return new oo0o0O0_2();
    }
}
