// Stand-in for the ad SDK's flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class sa {
    public static final cc o0OOO00o = new cc(Boolean.FALSE);

    private sa() {
    }

    public static void OooO00o(Context context) {
    }
}
