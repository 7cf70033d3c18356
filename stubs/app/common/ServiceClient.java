// Stand-in for the Play services client of one remote service (app.common.ServiceClient): the real
// BaseGmsClient, seen through the app.api.Api.Client contract the copies use.
package app.common;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import app.api.Api;

public abstract class ServiceClient extends BaseGmsClient<IInterface> implements Api.Client {
    public IAccountAccessor accountAccessor;

    /**
     * The ClientSettings argument is neither kept nor passed to BaseGmsClient, so getScopes
     * returns BaseGmsClient's own default set rather than any scopes from those settings.
     */
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
                            ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, new BaseConnectionCallbacks() {
            public void onConnected(Bundle hint) {
                callbacks.onConnected(hint);
            }

            public void onConnectionSuspended(int cause) {
                callbacks.onConnectionSuspended(cause);
            }
        }, failedListener::onConnectionFailed, null);
    }

    /** Extra arguments sent with the service request. */
    public Bundle getExtraArgs() {
        return new Bundle();
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return getExtraArgs();
    }

    /** The features this API needs from the service. */
    public abstract Feature[] getFeatures();

    @Override
    public Feature[] getApiFeatures() {
        return getFeatures();
    }

    public boolean usesTelemetry() {
        return false;
    }

    @Override
    public boolean usesClientTelemetry() {
        return usesTelemetry();
    }

    @Override
    public abstract String getServiceDescriptor();

    @Override
    public void connect(IAccountAccessor accessor, Set<Scope> scopes) {
        getRemoteService(accessor, scopes);
    }

    @Override
    public void getRemoteService(BaseClient.ServiceCallbacks serviceCallbacks) {
        connect(serviceCallbacks);
    }

    @Override
    public Set<Scope> getScopes() {
        return super.getScopes();
    }

    @Override
    public void onUserSignOut() {
        disconnect("User signed out");
    }

    @Override
    public void setAccountAccessor(IAccountAccessor remoteAccountAccessor) {
        this.accountAccessor = remoteAccountAccessor;
    }
}
