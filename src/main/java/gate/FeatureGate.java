package gate;

import probe.FeatureProbe;

import crash.CrashReporter;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureGate {
    public static boolean enabled;
    public static boolean fallback;

    public static final FeatureGate INSTANCE = new FeatureGate();

    /**
     * Returns false when this class is disabled or the outer block throws. Otherwise true unless
     * the probe result equals none or the probe throws.
     */
    public final boolean isSupported(String key) {
        if (CrashReporter.isCrashing(this)) return false;
        try {
            String result = "none";
            if (!CrashReporter.isCrashing(this)) {
                try {
                    // Probe the key with an all-zero embedding; a missing result counts as "none"
                    float[] probeEmbedding = new float[30];
                    for (int i = 0; i < probeEmbedding.length; i++) {
                        probeEmbedding[i] = 0.0f;
                    }
                    // One probe with a single row of 30 floats and the single key, so only index 0
                    // of the result is read.
                    String[] probeResults = FeatureProbe.probe(
                            1,
                            new float[][]{probeEmbedding},
                            new String[]{key}
                    );
                    if (probeResults != null) {
                        result = probeResults[0];
                    }
                    if (result == null) {
                        result = "none";
                    }
                } catch (Throwable e) {
                    CrashReporter.reportError(this, e);
                }
            }
            return !Intrinsics.areEqual("none", result);
        } catch (Throwable e) {
            CrashReporter.reportError(this, e);
            return false;
        }
    }
}
