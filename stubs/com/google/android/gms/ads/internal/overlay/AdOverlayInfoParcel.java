// Stand-in for the Google Mobile Ads overlay launch parameters
// (com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel): only what the overlay copies read.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import ads.overlay.OverlayListener;

public final class AdOverlayInfoParcel {
    /** Interstitial display options. */
    public final Config config;
    /** What the overlay opens. */
    public final LaunchInfo launchInfo;
    /** Told when the overlay is first created. */
    public CreationListener creationListener;
    /** Told when the overlay is first created, after creationListener. */
    public ClickListener clickListener;
    /** The overlay's lifecycle listener. */
    public OverlayListener overlayListener;
    /** Run when the launched activity takes the user out of the app. */
    public Runnable onLeftApplication;

    public AdOverlayInfoParcel(Config config, LaunchInfo launchInfo) {
        this.config = config;
        this.launchInfo = launchInfo;
    }

    public interface CreationListener {
        void onOverlayCreated();
    }

    public interface ClickListener {
        void onAdClicked();
    }

    public static final class LaunchInfo {
        public final Intent intent;
        public final Object listener;

        public LaunchInfo(Intent intent, Object listener) {
            this.intent = intent;
            this.listener = listener;
        }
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
