// Stand-in for the ad SDK's native ad loader builder.
package ads.client;

import com.google.android.gms.internal.ads.nn;

public final class o00O0O00_2 {
    final String adUnitId;
    nn loadedListener;
    oO00000 adListener;

    o00O0O00_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void o00Oo0Oo(nn listener) {
        loadedListener = listener;
    }

    public void o00Oo0oO(oO00000 listener) {
        adListener = listener;
    }

    public o0OOooO0 OooO0Oo() {
        return new o0OOooO0(this);
    }
}
