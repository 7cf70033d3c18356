// Stand-in for a Google Mobile Ads web view initialization listener (com.google.android.gms.internal.ads.wd0).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface wd0 {
    /** The signal web view finished initializing (success or not). */
    void OooOOo(boolean success, Context context, i90 params) throws vd0;
}
