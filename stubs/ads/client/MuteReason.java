// Stand-in for the Google Mobile Ads "mute this ad" reason binder interface (ads.client.MuteReason).
package ads.client;

import android.os.IInterface;

public interface MuteReason extends IInterface {
    String getDescription();

    String getTitle();
}
