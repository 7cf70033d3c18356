// Stand-in for the Google Mobile Ads full-screen content binder interface
// (ads.client.FullScreenContentCallback).
package ads.client;

import android.os.IInterface;

public interface FullScreenContentCallback extends IInterface {
}
