// Stand-in for a Google Mobile Ads flag of the second kind (com.google.android.gms.internal.ads.ia):
// its default value, as no flags are fetched.
package com.google.android.gms.internal.ads;

public final class ia {
    private final Object value;

    public ia(Object value) {
        this.value = value;
    }

    public Object OooO0Oo() {
        return value;
    }
}
