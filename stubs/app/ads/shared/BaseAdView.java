// Stand-in for the Google Mobile Ads banner view base (app.ads.shared.BaseAdView): a view group with
// its ad holder.
package app.ads.shared;

import android.content.Context;
import android.widget.FrameLayout;

import ads.client.AdContainer;

public class BaseAdView extends FrameLayout {
    public final AdContainer container = new AdContainer();

    public BaseAdView(Context context) {
        super(context);
    }
}
