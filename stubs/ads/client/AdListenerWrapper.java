// Stand-in for the ad SDK's ad listener wrapper.
package ads.client;

import app.ads.shared.AdEventCallback;

public final class AdListenerWrapper {
    public final AdEventCallback listener;

    public AdListenerWrapper(AdEventCallback listener) {
        this.listener = listener;
    }
}
