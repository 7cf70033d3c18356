// Stand-in for the shadowsocks core's client connection to its service (renamed piece).
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.github.shadowsocks.bg.ServiceBinder;

import proxystate.ProxyState;

/**
 * Binds the app to the VPN service: the caller sets connectionActive and callback and binds with
 * this object; state changes of the service then reach the callback.
 */
public final class ProxyConnection implements ServiceConnection, IBinder.DeathRecipient {

    public interface Callback {
        void onStateMessage(StateMessage message);

        void onStateChanged(ProxyState state);

        void onTrafficUpdated(TrafficInfo stats);

        void onServiceConnected();

        void onServiceDisconnected();

        void onBinderDied();
    }

    public final boolean listenForDeath;
    public boolean connectionActive;
    public boolean callbackRegistered;
    public Callback callback;
    public ServiceBinder service;
    public IBinder binder;
    /**
     * Only state changes are passed on, and onTrafficUpdated is never called here; in shadowsocks
     * the service callback also reports traffic to the client.
     */
    public final ServiceCallback serviceCallback = state -> {
        Callback callback = this.callback;
        if (callback != null) {
            callback.onStateChanged(state);
        }
    };

    /** @param listenForDeath non-zero to watch the service binder for death */
    public ProxyConnection(int listenForDeath) {
        this.listenForDeath = listenForDeath != 0;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.binder = binder;
        if (listenForDeath) {
            try {
                binder.linkToDeath(this, 0);
            } catch (RemoteException e) {
                binderDied();
                return;
            }
        }
        // A direct cast works only for a binder in this process; shadowsocks turns the binder into
        // its service interface with Stub.asInterface, which also works across processes.
        ServiceBinder service = (ServiceBinder) binder;
        this.service = service;
        service.registerCallback(serviceCallback);
        callbackRegistered = true;
        Callback callback = this.callback;
        if (callback != null) {
            callback.onServiceConnected();
            callback.onStateMessage(new StateMessage(service.getState().ordinal()));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (service != null && callbackRegistered) {
            service.unregisterCallback(serviceCallback);
        }
        callbackRegistered = false;
        service = null;
        binder = null;
        if (callback != null) {
            callback.onServiceDisconnected();
        }
    }

    @Override
    public void binderDied() {
        service = null;
        callbackRegistered = false;
        if (callback != null) {
            callback.onBinderDied();
        }
    }
}
