// Stand-in for the ad SDK's background app-open load.
package o000o0oo;

import android.content.Context;

import com.google.android.gms.internal.ads.c6;

import ads.client.oo0o0O0_2;
import o000o0o.OooOo00_2;
import rewarded.RewardedAdHandler;

public final class o00oO0o_2 implements Runnable {
    private final String adUnitId;
    private final OooOo00_2 request;
    private final RewardedAdHandler.LoadCallback callback;

    public o00oO0o_2(Context context, String adUnitId, OooOo00_2 request, RewardedAdHandler.LoadCallback callback, int orientation) {
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        oo0o0O0_2 manager = new oo0o0O0_2();
        manager.o00OOO0(new c6(callback, adUnitId));
        manager.o00O0o(request.OooO00o);
    }
}
