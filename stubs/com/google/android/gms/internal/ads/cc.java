// Stand-in for the ad SDK's feature flags (the background-load flags are off).
package com.google.android.gms.internal.ads;

public final class cc {
    public static final cc OooO0O0 = new cc(Boolean.FALSE);

    private final Object value;

    public cc(Object value) {
        this.value = value;
    }

    public Object OooO0Oo() {
        return value;
    }
}
