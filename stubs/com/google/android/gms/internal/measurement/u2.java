// Stand-in for a measurement flag holder of Play services (what the flag suppliers of AdDebugUtils
// and ContinuationUtils read): the flag has no value here.
package com.google.android.gms.internal.measurement;

public final class u2 {
    public static final u2 OooOOoo = new u2();

    public u2 OooO00o() {
        return this;
    }

    public Object OooO0Oo() {
        return null;
    }

    public Object OooO0oo() {
        return null;
    }
}
