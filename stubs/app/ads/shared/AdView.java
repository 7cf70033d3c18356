// Stand-in for the Google Mobile Ads banner view (app.ads.shared.AdView).
package app.ads.shared;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
