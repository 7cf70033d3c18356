// Stand-in for a Google Mobile Ads ping request (com.google.android.gms.internal.ads.hb): its own
// parameters, guarded by OooO0OO, and the step that yields the result.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public abstract class hb {
    public final Object OooO0OO = new Object();
    public final LinkedHashMap OooO0O0 = new LinkedHashMap();

    public abstract gb OooO00o();
}
