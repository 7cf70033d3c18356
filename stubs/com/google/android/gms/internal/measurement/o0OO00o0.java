package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import java.util.ArrayList;
import java.util.List;

public class o0OO00o0 {
    public Object OooOOoo;

    public void OooOOO(int p0) {
    }

    public Object OooO0oO() {
        return null;
    }

    public void OooO() {
    }

    public void OooOoO0() {
    }

    public void OooOo0O() {
    }

    public List OooOOOo() {
        return null;
    }

    public void OooOOo(ArrayList p0) {
    }

    public String OooOOOO() {
        return null;
    }

    public void OooOOoo(o0OOO0 p0) {
    }

    public void OooOO0o(int p0, o0O0o00O p1) {
    }

    public void OooOO0(int p0) {
    }

    public List OooOoO() {
        return null;
    }

    public void OooOo00() {
    }

    public void OooOOo0(ArrayList p0) {
    }

    public void OooOo0o() {
    }

    public void OooOo() {
    }

    public void OooOOO0(String p0) {
    }

    public void OooOo0() {
    }

    public void OooOO0O(Object p0) {
    }
}
