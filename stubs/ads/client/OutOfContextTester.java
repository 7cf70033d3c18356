// Stand-in for the Google Mobile Ads out-of-context tester binder interface (ads.client.OutOfContextTester).
package ads.client;

import android.os.IInterface;

public interface OutOfContextTester extends IInterface {
}
