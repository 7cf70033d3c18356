// Stand-in for the ad SDK's MobileAds: the SDK version.
package com.google.android.gms.ads;

public final class MobileAds {
    private static final MobileAds VERSION = new MobileAds("stand-in");

    public final String version;

    private MobileAds(String version) {
        this.version = version;
    }

    public static MobileAds getInstance() {
        return VERSION;
    }
}
