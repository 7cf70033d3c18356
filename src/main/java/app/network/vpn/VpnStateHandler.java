/*
 * Receives proxy service callbacks and mirrors them on MainActivity. State messages and state
 * changes update the static vpnState and refresh the activity's view of the current server and
 * state. onStateChanged acts only on Idle, Stopped and Connected. It uses the activity's stopping,
 * vpnStarting and connecting flags to decide whether to start a new connect, report a failed
 * start, show a result after a disconnect, or launch the connected-state job.
 */
package app.network.vpn;

import androidx.lifecycle.LifecycleOwnerKt;

import app.admob.AdSlot;
import app.ads.AdDebugUtils;
import app.advert.startup.HandleConnectedStateChange;
import app.advert.startup.OpenResultAction;
import app.storage.AppCache;
import app.utils.ToastUtils;

import com.example.your.link.bean.Server;
import com.example.your.link.ui.MainActivity;

import connection.ProxyConnection;
import connection.StateMessage;
import connection.TrafficInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import proxystate.ProxyState;

public final class VpnStateHandler implements ProxyConnection.Callback {

    /**
     * Last known state, shared by every handler instance; starts as Idle.
     */
    public static ProxyState vpnState = ProxyState.Idle;
    /**
     * Time of the last change to Connected; it is set at class load, so it holds a time even
     * before any connection.
     */
    public static long connectedTime = System.currentTimeMillis();
    public final MainActivity mainActivity;
    public final Lazy<ProxyConnection> connection;

    public VpnStateHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        // The service connection is built lazily, on first use.
        this.connection = LazyKt.lazy(ProxyConnectionFactory.INSTANCE);
    }

    @Override
    public final void onStateMessage(StateMessage message) {
        Object result;
        try {
            // The message carries the state as an ordinal; an index out of range throws and is
            // caught below.
            result = ProxyState.values()[message.getState()];
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // An unknown state index falls back to Idle.
        ProxyState state = (ProxyState) (result instanceof Result.Failure ? ProxyState.Idle : result);
        vpnState = state;
        MainActivity activity = this.mainActivity;
        Server server = ServerHolder.current;
        int countryFlag = server.getCountryFlag();
        activity.getBinding().countryFlag.setImageResource(countryFlag);
        activity.getBinding().countryName.setText(server.getFullName());
        activity.updateState(state);
    }

    @Override
    public final void onStateChanged(ProxyState state) {
        // Other states, such as Connecting, are ignored here and leave vpnState unchanged.
        if (state == ProxyState.Idle || state == ProxyState.Stopped || state == ProxyState.Connected) {
            if (state == ProxyState.Connected) {
                connectedTime = System.currentTimeMillis();
            }
            vpnState = state;
            MainActivity activity = this.mainActivity;
            switch (state) {
                case Idle:
                case Stopped:
                    // When the activity flagged stopping, the finished stop clears the flag and
                    // startConnect begins a fresh connect, shown as Connecting.
                    if (!activity.stopping) {
                        // A stop while the VPN was still starting is reported as a failed attempt,
                        // and all three flags are reset.
                        if (!activity.vpnStarting) {
                            // With no flag set, the stop only refreshes the screen. With
                            // connecting set, the disconnect leads to the result screen, through
                            // the VConnect ad when install_referrer is stored as true.
                            if (!activity.connecting) {
                                activity.updateState(vpnState);
                                break;
                            } else {
                                activity.cancelConnectAnimator();
                                if (AppCache.AppCacheHolder.getInstance().getBoolean("install_referrer", false)) {
                                    AdSlot.VConnect.show(activity, new OpenResultAction(activity));
                                    break;
                                } else {
                                    activity.openResultIfConnected();
                                    break;
                                }
                            }
                        } else {
                            ToastUtils.showToast("Try it again.");
                            activity.connecting = false;
                            activity.vpnStarting = false;
                            activity.stopping = false;
                            activity.updateState(vpnState);
                            break;
                        }
                    } else {
                        activity.stopping = false;
                        activity.updateState(ProxyState.Connecting);
                        activity.startConnect();
                        break;
                    }
                // Every Idle and Stopped branch breaks, so there is no fall-through into
                // Connected.
                case Connected:
                    if (!activity.connecting) {
                        activity.updateState(vpnState);
                        break;
                    } else {
                        activity.cancelConnectAnimator();
                        AdDebugUtils.logFirebaseTag("Your_link2");
                        // The follow-up runs in the activity's lifecycle scope, so it is cancelled
                        // when the activity is destroyed; the job is kept in connectJob.
                        activity.connectJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, (scope, continuation) -> new HandleConnectedStateChange(activity).invoke(continuation));
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Picks and stores the server to connect to (the body of ConnectServerJob, which never
     * suspends). False when there was no server to pick from.
     */
    public final boolean connect() {
        // invokeSuspend returns the job's boxed Boolean; exceptions from the pick or the profile
        // update reach the caller directly.
        return (Boolean) new ConnectServerJob(this, null).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Traffic and service-binding callbacks are not acted on.
     */
    @Override
    public final void onTrafficUpdated(TrafficInfo stats) {
    }

    @Override
    public final void onServiceConnected() {
    }

    @Override
    public final void onServiceDisconnected() {
    }

    @Override
    public final void onBinderDied() {
    }
}
