// Stand-in for a measurement flag holder of Play services (what the flag suppliers of SharedHelpers
// and CoroutineHelpers read): the flag has no value here.
package com.google.android.gms.internal.measurement;

public final class d1 {
    public static final d1 OooOOoo = new d1();

    public d1 OooO00o() {
        return this;
    }

    public Object OooOo0o() {
        return null;
    }

    public Object OooOOo0() {
        return null;
    }
}
