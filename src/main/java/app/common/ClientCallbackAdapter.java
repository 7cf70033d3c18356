/*
 * Adapts the app's ConnectionCallbacks to the BaseClient callback interface by passing each
 * suspension cause and each connection event straight to the wrapped instance.
 */
package app.common;

import app.common.ConnectionCallbacks;

public final class ClientCallbackAdapter implements BaseClient.ConnectionCallbacks {
    public final ConnectionCallbacks delegate;

    public ClientCallbackAdapter(ConnectionCallbacks callbacks) {

        this.delegate = callbacks;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.delegate.onConnectionSuspended(i);
    }

    @Override
    public final void onConnected() {
        this.delegate.onConnected();
    }
}
