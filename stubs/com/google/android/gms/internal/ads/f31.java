// Stand-in for a Google Mobile Ads signal source (com.google.android.gms.internal.ads.f31).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface f31 {
    /** Adds this source's signals to the request JSON. */
    void OooO00o(JSONObject signals);
}
