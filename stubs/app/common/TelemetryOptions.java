// Stand-in for the Play services telemetry logging options (app.common.TelemetryOptions): the API
// name the telemetry client reports under.
package app.common;

import app.api.Api;

public final class TelemetryOptions implements Api.ApiOptions {
    public static final TelemetryOptions DEFAULT = new TelemetryOptions(null);
    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
