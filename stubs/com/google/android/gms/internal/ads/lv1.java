// Stand-in for the crypto library's MAC key builder.
package com.google.android.gms.internal.ads;

import app.keys.HmacKey;

public final class lv1 {
    public uv1 OooO00o;
    public Object OooO0O0;
    public Integer OooO0OO;

    public HmacKey OooO00o() {
        return new HmacKey();
    }
}
