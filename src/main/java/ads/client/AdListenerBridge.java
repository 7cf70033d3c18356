/*
 * Forwards video lifecycle callbacks to a ListenerHolder.Listener. Video end calls onStarted,
 * pause calls onStopped and start calls onReset. Mute and play only call getClass on the listener,
 * which still throws NullPointerException if the listener is null.
 */
package ads.client;

import app.ads.shared.ListenerHolder;

public final class AdListenerBridge extends VideoLifecycleCallbacksStub {
    public final ListenerHolder.Listener listener;

    @Override public final void onVideoEnd() {
        listener.onStarted();
    }

    @Override public final void onVideoMute(final boolean b) {
        listener.getClass();
    }

    @Override public final void onVideoPause() {
        listener.onStopped();
    }

    @Override public final void onVideoPlay() {
        listener.getClass();
    }

    @Override public final void onVideoStart() {
        listener.onReset();
    }

    public AdListenerBridge(
            final ListenerHolder.Listener listener) {
        this.listener = listener;
    }
}
