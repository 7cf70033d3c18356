// Stand-in for an outside SDK's feature manager (app.features.FeatureManager): the callback told whether a feature is on.
package app.features;

public final class FeatureManager {
    public interface Callback {
        void enableTracking(boolean enabled);
    }
}
