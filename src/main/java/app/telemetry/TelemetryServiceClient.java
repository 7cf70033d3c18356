/*
 * Binds to the remote telemetry service through the ServiceClient base class. It supplies the
 * start action, interface descriptor, required features and extra connection arguments that the
 * base class needs. Once bound, createServiceInterface turns the returned binder into a
 * TelemetryServiceProxy. The options given at construction affect only the extra-arguments bundle.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import app.common.ServiceClient;
import app.common.TelemetryOptions;

import app.service.ServiceFeatures;

public final class TelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions options;

    @Override
    public final Bundle getExtraArgs() {
        TelemetryOptions telemetryOptions = options;
        // getClass acts as a null check and throws NullPointerException here if no options were
        // given. The api key is added only when an API name is set, so the bundle may be empty.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String apiName = telemetryOptions.apiName;
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientConfig, TelemetryOptions telemetryOptions, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, 270, clientConfig, callbacks, failedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This descriptor appears in three places, here, in getServiceDescriptor and in
        // TelemetryServiceProxy, and all three must stay identical.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getFeatures() {
        return ServiceFeatures.ALL_FEATURES;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }
}
