// Stand-in for the shadowsocks core's service side: its state and the clients it reports to.
package com.github.shadowsocks.bg;

import android.app.Service;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.ProfileManager;

import java.util.ArrayList;
import java.util.List;

import connection.ServiceCallback;
import notification.NotificationBootstrap;
import preference.SettingsStores;
import proxystate.ProxyState;

/**
 * Binder of the running VPN service. Starting walks Connecting -> Connected for the profile whose
 * id is stored under "profileId", stopping walks Stopping -> Stopped; each state reaches the
 * registered callbacks on the main thread. While connected the service shows its notification, which
 * opens the app's configure screen. No traffic is moved.
 */
public final class ServiceBinder extends Binder {

    /** The binder of the service that is running now, if any. */
    public static ServiceBinder running;

    private final Service service;
    private final List<ServiceCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProxyState state = ProxyState.Idle;
    public Profile profile;

    public ServiceBinder(Service service) {
        this.service = service;
    }

    public ProxyState getState() {
        return state;
    }

    public void registerCallback(ServiceCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(ServiceCallback callback) {
        callbacks.remove(callback);
    }

    /** Ends traffic updates for the callback; this stand-in sends none, so there is nothing to end. */
    public void stopListening(ServiceCallback callback) {
    }

    public void start() {
        if (state.canStop) {
            return;
        }
        profile = ProfileManager.getProfile(SettingsStores.publicStore.getLong("profileId"));
        if (profile == null) {
            changeState(ProxyState.Stopped);
            return;
        }
        changeState(ProxyState.Connecting);
        changeState(ProxyState.Connected);
        service.startForeground(1, new NotificationCompat.Builder(service, NotificationBootstrap.CHANNEL_ID)
                .setContentTitle(profile.name != null ? profile.name : profile.host)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentIntent(NotificationBootstrap.INSTANCE.getConfigureIntent().invoke(service))
                .setOngoing(true)
                .build());
    }

    public void stop() {
        if (!state.canStop) {
            return;
        }
        changeState(ProxyState.Stopping);
        profile = null;
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        changeState(ProxyState.Stopped);
    }

    private void changeState(ProxyState newState) {
        state = newState;
        handler.post(() -> {
            for (ServiceCallback callback : new ArrayList<>(callbacks)) {
                callback.stateChanged(newState);
            }
        });
    }
}
