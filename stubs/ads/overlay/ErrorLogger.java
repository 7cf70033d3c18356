// Stand-in for the Google Mobile Ads intent launcher of the overlay (ads.overlay.ErrorLogger):
// starts the activity the launch info names; false when there is none or it cannot be started.
package ads.overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class ErrorLogger {
    public boolean tryLaunch(Activity activity, AdOverlayInfoParcel.LaunchInfo info, Runnable onLeaveApplication, Object listener) {
        if (info == null || info.intent == null) {
            return false;
        }
        try {
            activity.startActivity(info.intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", "No activity for " + info.intent, e);
            return false;
        }
        if (onLeaveApplication != null) {
            onLeaveApplication.run();
        }
        return true;
    }
}
