// Stand-in for the crypto library's MAC key-serialization registry.
package com.google.android.gms.internal.ads;

public final class vv1 {
    public static final hu1 OooO00o = null;
}
