// Stand-in for the measurement interpreter's value (com.google.android.gms.internal.measurement.o000oOoO_2): its string form and the true/false values.
package com.google.android.gms.internal.measurement;

public class o000oOoO_2 {
    public static final o000oOoO_2 OooOO0o_2 = new o000oOoO_2("true");
    public static final o000oOoO_2 OooOOO0 = new o000oOoO_2("false");

    private final String text;

    public o000oOoO_2(String text) {
        this.text = text;
    }

    public String OooO0oO() {
        return text;
    }
}
