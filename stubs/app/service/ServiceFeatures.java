// Stand-in for the Play services client telemetry service's features (app.service.ServiceFeatures).
package app.service;

import com.google.android.gms.common.Feature;

public final class ServiceFeatures {
    public static final Feature FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL_FEATURES = {FEATURE};

    private ServiceFeatures() {
    }
}
