// Stand-in for the Google Mobile Ads SDK version parcel (com.google.android.gms.internal.ads.iu).
package com.google.android.gms.internal.ads;

/**
 * Holds its four constructor arguments as final fields.
 */
public final class iu {
    public final int buildVersion;
    public final int afmaVersion;
    public final boolean isClientJar;
    public final boolean isLiteSdk;

    public iu(int buildVersion, int afmaVersion, boolean isClientJar, boolean isLiteSdk) {
        this.buildVersion = buildVersion;
        this.afmaVersion = afmaVersion;
        this.isClientJar = isClientJar;
        this.isLiteSdk = isLiteSdk;
    }
}
