// Stand-in for the Google Mobile Ads banner session (ads.client.AdSession): the ad manager once
// loaded and the app-side video controller.
package ads.client;

import app.ads.shared.ListenerHolder;

public final class AdSession {
    public final ListenerHolder listenerHolder = new ListenerHolder();
    public RemoteAdManager adManager;
}
