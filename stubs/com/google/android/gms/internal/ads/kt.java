// Stand-in for the Google Mobile Ads app settings record (com.google.android.gms.internal.ads.kt):
// the settings JSON and when it was last confirmed.
package com.google.android.gms.internal.ads;

public final class kt {
    public final String OooO0o0;
    public long OooO0o;

    public kt(String json, long updatedMillis) {
        this.OooO0o0 = json;
        this.OooO0o = updatedMillis;
    }
}
