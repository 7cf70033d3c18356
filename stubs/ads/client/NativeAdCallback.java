// Stand-in for a Google Mobile Ads binder interface (ads.client.NativeAdCallback), named by the
// lite SDK copy only as a type.
package ads.client;

import android.os.IInterface;

public interface NativeAdCallback extends IInterface {
}
