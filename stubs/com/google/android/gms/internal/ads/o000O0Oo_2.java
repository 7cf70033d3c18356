// Stand-in for the crypto library's secret-bytes wrapper.
package com.google.android.gms.internal.ads;

public final class o000O0Oo_2 {
    public static Object OooO0oo(byte[] bytes) {
        return bytes.clone();
    }
}
