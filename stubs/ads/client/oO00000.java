// Stand-in for the ad SDK's ad listener wrapper.
package ads.client;

import app.ads.shared.AdEventCallback;

public final class oO00000 {
    public final AdEventCallback listener;

    public oO00000(AdEventCallback listener) {
        this.listener = listener;
    }
}
