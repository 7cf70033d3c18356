// Stand-in for the crypto library's key variant (com.google.android.gms.internal.ads.tr1): TINK, CRUNCHY, NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class tr1 {
    public static final tr1 OooO0O0 = new tr1("TINK");
    public static final tr1 OooO0OO = new tr1("CRUNCHY");
    public static final tr1 OooO0Oo = new tr1("NO_PREFIX");

    private final String name;

    private tr1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
