/*
 * Binder interface that exposes an adapter creator and the lite SDK version.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.sk;

public interface AdapterInfoProvider extends IInterface {
    sk getAdapterCreator();

    IntegerParcel getLiteSdkVersion();
}
