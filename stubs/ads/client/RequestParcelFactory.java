// Stand-in for the ad SDK's request parcel factory.
package ads.client;

import android.content.Context;

public final class RequestParcelFactory {
    private RequestParcelFactory() {
    }

    public static Object create(Context context, Object request) {
        return request;
    }
}
