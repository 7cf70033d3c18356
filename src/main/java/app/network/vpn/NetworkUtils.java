/*
 * Reports whether the device's active network is connected, using the system ConnectivityManager
 * from the app instance.
 */
package app.network.vpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.your.link.app.App;

public final class NetworkUtils {

    public static final boolean isConnected() {
        Object systemService = App.AppAccessor.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing or unexpected service is treated as null, which makes the result false instead
        // of throwing.
        if (!(systemService instanceof ConnectivityManager)) {
            systemService = null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (activeNetworkInfo == null) {
            return false;
        }
        return activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
    }
}
