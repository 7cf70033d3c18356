// Stand-in for the Google Mobile Ads client crash reporter (com.google.android.gms.internal.ads.qo):
// logs where a public ad call failed.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class qo {
    private static qo instance;

    private qo() {
    }

    public static synchronized qo OooO0O0(Context context) {
        if (instance == null) {
            instance = new qo();
        }
        return instance;
    }

    public void OooO00o(String where, Throwable error) {
        du.OooO0o("Error in " + where, error);
    }
}
