// Stand-in for the Google Mobile Ads ad manager binder interface: the remote ad's video
// controller.
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdManager extends IInterface {
    VideoController getVideoController() throws RemoteException;
}
