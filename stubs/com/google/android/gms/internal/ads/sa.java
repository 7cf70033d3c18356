// Stand-in for the ad SDK's flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class sa {
    public static final cc o0OOO00o = new cc(Boolean.FALSE);
    /** The ad overlay asks for a window without a title. */
    public static final cc o0O0o00 = new cc(Boolean.TRUE);
    /** Initialization is reported. */
    public static final cc o000OO0o = new cc(Boolean.FALSE);
    /** Reporting of initialization is turned off. */
    public static final cc o0O0Oo0o = new cc(Boolean.FALSE);
    /** Untagged click URLs are pinged too. */
    public static final ia o0OoOoOo = new ia(Boolean.FALSE);
    /** Delay of the delayed signal source, in milliseconds. */
    public static final cc o00OO0oO = new cc(0L);
    public static final ia o00o00oo = new ia(Boolean.FALSE);
    public static final ia o00o00oO = new ia(Boolean.FALSE);

    private sa() {
    }

    public static void OooO00o(Context context) {
    }
}
