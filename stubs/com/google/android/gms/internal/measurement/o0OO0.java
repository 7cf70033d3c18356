package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class o0OO0 {

    public static o0OO00o0 o000OO0o() {
        return null;
    }

    public String OooOooO() {
        return null;
    }

    public Object OooOO0() {
        return null;
    }

    public static void OoooOOo(o0OO0 p0) {
    }

    public static void o000000O(o0OO0 p0, long p1) {
    }

    public static void Ooooooo(o0OO0 p0) {
    }

    public static void Oooo0O0(o0OO0 p0) {
    }

    public static void OooooO0(o0OO0 p0) {
    }

    public static void o0ooOoO(o0OO0 p0, Set p1) {
    }

    public static void o0000(o0OO0 p0) {
    }

    public String OooOoo0() {
        return null;
    }

    public static void o0000Ooo(o0OO0 p0, String p1) {
    }

    public static void o00000oO(o0OO0 p0) {
    }

    public static void o000000(o0OO0 p0, int p1) {
    }

    public static void o0ooOOo(o0OO0 p0) {
    }

    public byte[] OooO0oO() {
        return null;
    }

    public static void o00Ooo(o0OO0 p0) {
    }

    public static void o00000o0(o0OO0 p0) {
    }

    public static void OoooOO0(o0OO0 p0, String p1) {
    }

    public static void OoooO(o0OO0 p0, String p1) {
    }

    public static void o000oOoO(o0OO0 p0, String p1) {
    }

    public static void o0ooOO0(o0OO0 p0, String p1) {
    }

    public static void o00Oo0(o0OO0 p0, int p1) {
    }

    public static void OoooOOO(o0OO0 p0, long p1) {
    }

    public static void OoooooO(o0OO0 p0, String p1) {
    }

    public static void OoooO0(o0OO0 p0, String p1) {
    }

    public static void Oooo0o(o0OO0 p0, String p1) {
    }

    public static void OooooOO(o0OO0 p0, long p1) {
    }

    public static void Oooo(o0OO0 p0, long p1) {
    }

    public static void OoooOo0(o0OO0 p0, String p1) {
    }

    public static void OoooOoo(o0OO0 p0, boolean p1) {
    }

    public static void o00000oo(o0OO0 p0, String p1) {
    }

    public static void o0000oo(o0OO0 p0, int p1) {
    }

    public static void o0000O00(o0OO0 p0, String p1) {
    }

    public static void o0OO00O(o0OO0 p0, long p1) {
    }

    public static void Ooooo0o(o0OO0 p0, String p1) {
    }

    public static void o00O0O(o0OO0 p0, String p1) {
    }

    public String o000Oo00() {
        return null;
    }

    public static Object o0O0O00(o0OO0 p0, int p1, o0OOO0OO p2) {
        return null;
    }

    public static Object o000OOo(o0OO0 p0, o0OOO0OO p1) {
        return null;
    }

    public static void o0OOO0o(o0OO0 p0) {
    }

    public static void Oooo0oo(o0OO0 p0, o0O0o0 p1) {
    }

    public o0O0o0 o0OoO0o(int p0) {
        return null;
    }

    public List Oooo00o() {
        return null;
    }

    public int o000Oo0() {
        return 0;
    }

    public o0OOO0OO o000OOo0(int p0) {
        return null;
    }

    public static void o000000o(o0OO0 p0, long p1) {
    }

    public static void o00000(o0OO0 p0, long p1) {
    }

    public int o000OoO() {
        return 0;
    }

    public Long o000O0oO() {
        return null;
    }

    public Long o000O0Oo() {
        return null;
    }

    public List Oooo0() {
        return null;
    }

    public static void o0OoOo0(o0OO0 p0, ArrayList p1) {
    }

    public static void o00000OO(o0OO0 p0, long p1) {
    }

    public static void o00000O0(o0OO0 p0, long p1) {
    }

    public static void OooooOo(o0OO0 p0, int p1) {
    }

    public static void o00ooo(o0OO0 p0, long p1) {
    }

    public boolean o0000Oo0() {
        return false;
    }

    public boolean o0000o() {
        return false;
    }

    public int o000Ooo() {
        return 0;
    }

    public static void o0Oo0oo(o0OO0 p0, Object p1) {
    }

    public String getString(String p0) {
        return null;
    }

    public boolean keySet() {
        return false;
    }

    public Object get(String p0) {
        return null;
    }

    public List OooOoO() {
        return null;
    }
}
