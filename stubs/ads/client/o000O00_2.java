// Stand-in for the ad SDK's native ad loader builder factory.
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.pk;

public final class o000O00_2 {
    private final String adUnitId;

    public o000O00_2(Object registry, Context context, String adUnitId, pk adapters) {
        this.adUnitId = adUnitId;
    }

    public Object OooO0Oo(Context context, boolean remote) {
        return new o00O0O00_2(adUnitId);
    }
}
