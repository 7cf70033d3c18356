/*
 * Wraps a binder for the client telemetry service, passing the binder and the service's interface
 * descriptor to its superclass.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.p4;

public final class TelemetryServiceProxy extends p4 {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
