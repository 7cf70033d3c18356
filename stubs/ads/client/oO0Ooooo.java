// Stand-in for the ad SDK's request parcel factory.
package ads.client;

import android.content.Context;

public final class oO0Ooooo {
    private oO0Ooooo() {
    }

    public static Object OooO00o(Context context, Object request) {
        return request;
    }
}
