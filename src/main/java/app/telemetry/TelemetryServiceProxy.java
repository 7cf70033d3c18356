package app.telemetry;

import android.os.IBinder;

import app.service.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder iBinder) {
        // Descriptor must equal the one TelemetryServiceClient queries and reports.
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
