// Stand-in for the ad SDK's flag reader.
package ads.client;

import com.google.android.gms.internal.ads.cc;

public final class FlagReader {
    public static final FlagReader instance = new FlagReader();

    public final FlagReader flags = this;

    public Object read(Object flag) {
        return ((cc) flag).OooO0Oo();
    }
}
