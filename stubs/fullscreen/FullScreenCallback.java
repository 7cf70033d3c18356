// Stand-in for the ad SDK's full-screen content callback.
package fullscreen;

import app.ads.shared.AdLoadParams;

public abstract class FullScreenCallback {
    public void onClicked() {
    }

    public void onShown() {
    }

    public void onImpression() {
    }

    public void onShowFailed(AdLoadParams error) {
    }

    public void onDismissed() {
    }
}
