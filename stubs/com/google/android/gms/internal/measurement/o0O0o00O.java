package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import java.util.List;

public class o0O0o00O extends oOO0OO {

    public List OooOOOO() {
        return null;
    }

    public void OooOO0o(o0O p0) {
    }

    public String OooOOO() {
        return null;
    }

    public o0OO000 OooOOO0(int p0) {
        return null;
    }

    public long OooOO0O() {
        return 0;
    }

    public long OooOO0() {
        return 0;
    }
}
