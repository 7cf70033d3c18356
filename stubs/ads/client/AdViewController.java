// Stand-in for the Google Mobile Ads banner ad manager binder interface (ads.client.AdViewController).
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdViewController extends IInterface {
    void pause() throws RemoteException;

    void destroy() throws RemoteException;
}
