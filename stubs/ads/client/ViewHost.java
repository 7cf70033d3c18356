// Stand-in for the Google Mobile Ads native ad view host (ads.client.ViewHost): the frame the ad's
// views are added to.
package ads.client;

import android.widget.FrameLayout;

public final class ViewHost {
    public final FrameLayout container;

    public ViewHost(FrameLayout container) {
        this.container = container;
    }
}
