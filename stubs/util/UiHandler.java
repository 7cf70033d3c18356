// Stand-in for the Google Mobile Ads main-thread handler (util.UiHandler).
package util;

import android.os.Handler;
import android.os.Looper;

public final class UiHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UiHandler() {
    }
}
