/*
 * Exposes a client that sends client-settings data to a remote telemetry service. The static API
 * ties the name ClientTelemetry.API to TelemetryClientBuilder, which creates the
 * TelemetryServiceClient that binds the service. sendData packages the settings into a task call
 * and hands it to runCall.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;

import app.client.BuiltTaskApiCall;
import app.client.TaskApiCall;

import app.common.TelemetryOptions;

import app.tasks.TaskImpl;

import app.dispatch.RemoteCallAdapter;

import app.service.ServiceFeatures;

import app.api.Api;
import app.api.ApiClientBase;

public final class TelemetryClient extends ApiClientBase<TelemetryOptions> {
    public static final Api<TelemetryOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        Api.AbstractClientBuilder telemetryClientBuilder = new TelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", telemetryClientBuilder, clientKey);
    }

    public final TaskImpl sendData(ClientSettings clientSettings) {
        TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
        // The call requires the service to support ServiceFeatures.FEATURE, and with
        // auto-resolution off a missing feature is not resolved automatically.
        builder.features = new Feature[]{ServiceFeatures.FEATURE};
        builder.autoResolveMissingFeatures = false;
        builder.execute = new RemoteCallAdapter(1, clientSettings);
        return runCall(2, new BuiltTaskApiCall(builder, builder.features, builder.autoResolveMissingFeatures, builder.methodKey));
    }

    public TelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, ApiClientBase.Settings.DEFAULT);
    }
}
