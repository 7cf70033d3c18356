// Stand-in for the Facebook SDK's on-device model runner (probe.FeatureProbe). No model file is
// shipped with the app, so there is nothing to run and every probe has no result.
package probe;

public final class FeatureProbe {
    private FeatureProbe() {
    }

    /** Runs the model for task {@code task} on the dense rows and texts; null when no model is loaded. */
    public static String[] probe(int task, float[][] dense, String[] texts) {
        return null;
    }
}
