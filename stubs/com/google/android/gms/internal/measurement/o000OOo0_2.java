package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import android.os.Bundle;

public class o000OOo0_2 {
    public Bundle OooOo;
    public long OooOOoo;
    public String OooOo0O;
    public String OooOo0o;
    public long OooOOo;
    public boolean OooOo00;
    public boolean OooOo0;
    public String OooOoO0;

    public o000OOo0_2(long p0, long p1, boolean p2, boolean p3, String p4, String p5, Bundle p6, String p7) {
        this.OooOOoo = p0;
        this.OooOOo = p1;
        this.OooOo00 = p2;
        this.OooOo0 = p3;
        this.OooOo0O = p4;
        this.OooOo0o = p5;
        this.OooOo = p6;
        this.OooOoO0 = p7;
    }
}
