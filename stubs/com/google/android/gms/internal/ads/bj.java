package com.google.android.gms.internal.ads;

// Stand-in for an obfuscated Google SDK table: internal event names and their public names, at
// the same places.
public final class bj {
    public static final String[] OooOooO = {"_ai"};
    public static final String[] OooOoo0 = {"ad_impression"};

    private bj() {
    }
}
