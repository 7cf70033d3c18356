// Stand-in for the ad SDK's flag reader.
package ads.client;

import com.google.android.gms.internal.ads.cc;

public final class o000OO00_2 {
    public static final o000OO00_2 OooO0Oo = new o000OO00_2();

    public final o000OO00_2 OooO0OO = this;

    public Object OooO00o(Object flag) {
        return ((cc) flag).OooO0Oo();
    }
}
