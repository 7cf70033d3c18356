/*
 * Creates a TelemetryServiceClient for the telemetry API, passing the framework's context, looper,
 * client settings and listeners through unchanged.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import app.common.TelemetryOptions;

import app.api.Api;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientConfig, Api.ApiOptions apiOptions, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        // The options are cast to TelemetryOptions, so options of any other type fail here with a
        // ClassCastException.
        return new TelemetryServiceClient(context, looper, clientConfig, (TelemetryOptions) apiOptions, callbacks, failedListener);
    }
}
