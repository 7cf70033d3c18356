/*
 * Binder interface with a single callback, onAdEvent, that takes no arguments.
 */
package ads.client;

import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    void onAdEvent();
}
