// Stand-in for the Google Mobile Ads overlay launch parameters
// (com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel): only what the overlay copies read.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
    /** Interstitial display options. */
    public final Config config;

    public AdOverlayInfoParcel(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final String backgroundId;
        public final boolean blurBackground;
        public final float blurRadius;

        public Config(String backgroundId, boolean blurBackground, float blurRadius) {
            this.backgroundId = backgroundId;
            this.blurBackground = blurBackground;
            this.blurRadius = blurRadius;
        }
    }
}
