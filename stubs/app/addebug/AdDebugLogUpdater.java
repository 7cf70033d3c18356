// Stand-in for the ad SDK's debug-logging updater.
package app.addebug;

import android.content.Context;

import com.google.android.gms.internal.ads.rn1;

public final class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public rn1 updateEnablement() {
        return null;
    }
}
