// Stand-in for the Google Mobile Ads ad overlay base (ads.overlay.OverlayLayoutBase): the activity
// it draws in and the launch parameters it was opened with.
package ads.overlay;

import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLayoutBase {
    public final Activity context;
    public AdOverlayInfoParcel launchParams;

    public OverlayLayoutBase(Activity activity) {
        this.context = activity;
    }
}
