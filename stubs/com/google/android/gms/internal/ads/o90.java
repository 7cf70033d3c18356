// Stand-in for a Google Mobile Ads context receiver (com.google.android.gms.internal.ads.o90).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface o90 {
    void OooO0oo(Context context);
}
