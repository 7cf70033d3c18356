// Stand-in for the ad SDK's MobileAds: the SDK version.
package com.google.android.gms.ads;

public final class MobileAds {
    private static final MobileAds VERSION = new MobileAds("stand-in");

    public final String OooO00o;

    private MobileAds(String version) {
        OooO00o = version;
    }

    public static MobileAds OooO00o() {
        return VERSION;
    }
}
