// Stand-in for the Google Mobile Ads client registry (ads.client.ServiceRegistry): the providers a
// request session is built from and the factory of remote adapters. No remote ad service is
// present here, so the factory makes none.
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.un;

public final class ServiceRegistry {
    public final DeviceInfoProvider deviceInfo;
    public final SignalProvider signals;
    public final ff first;
    public final un second;
    public final AdapterFactory adapterFactory = new AdapterFactory();

    public ServiceRegistry(DeviceInfoProvider deviceInfo, SignalProvider signals, ff first, un second) {
        this.deviceInfo = deviceInfo;
        this.signals = signals;
        this.first = first;
        this.second = second;
    }

    /** Fails when there is no context to make an object of kind for. */
    public static void checkContext(Context context, String kind) {
        if (context == null) {
            throw new IllegalArgumentException("A context is needed for " + kind);
        }
    }

    public static final class AdapterFactory {
        /** The remote adapter of the given type, or null when no remote ad service is installed. */
        public Object newAdapter(Context context, QueryInfo queryInfo, String query, Object listener, int type) {
            return null;
        }
    }
}
