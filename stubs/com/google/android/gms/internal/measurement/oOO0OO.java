package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class oOO0OO implements Cloneable {
    public Object OooOOoo;

    // Makes the message being built safe to change: here it is always a fresh copy already.
    public void OooO() {
    }

    public Object OooO0oO() {
        return OooOOoo;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
