// Stand-in for the Google Mobile Ads flag reader (com.google.android.gms.internal.ads.ra): a flag's
// value is its default, as no flags are fetched.
package com.google.android.gms.internal.ads;

public final class ra {
    public Object OooO00o(Object flag) {
        return flag instanceof ia ? ((ia) flag).OooO0Oo() : ((cc) flag).OooO0Oo();
    }
}
