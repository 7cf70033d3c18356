// Stand-in for the Google Mobile Ads ad manager binder interface (ads.client.ConfigFlag): the
// remote ad's video controller.
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface ConfigFlag extends IInterface {
    VideoController getVideoController() throws RemoteException;
}
