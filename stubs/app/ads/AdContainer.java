// Stand-in for the Google Mobile Ads view holder behind ViewTouchListener (app.ads.AdContainer):
// the ad controller touches are passed to, once there is one.
package app.ads;

import com.google.android.gms.internal.ads.d2;

public final class AdContainer {
    public d2 adController;
}
