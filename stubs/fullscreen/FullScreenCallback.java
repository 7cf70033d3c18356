// Stand-in for the ad SDK's full-screen content callback.
package fullscreen;

import app.ads.shared.AdError;

public abstract class FullScreenCallback {
    public void onClicked() {
    }

    public void onShown() {
    }

    public void onImpression() {
    }

    public void onShowFailed(AdError error) {
    }

    public void onDismissed() {
    }
}
