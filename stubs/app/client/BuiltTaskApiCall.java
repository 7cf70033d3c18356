// Stand-in for the Play services built task API call (app.client.BuiltTaskApiCall).
package app.client;

import com.google.android.gms.common.Feature;

/**
 * Only stores the builder, features, auto-resolve flag and method key.
 */
public final class BuiltTaskApiCall {
    public final TaskApiCall.Builder builder;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public BuiltTaskApiCall(TaskApiCall.Builder builder, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.builder = builder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }
}
