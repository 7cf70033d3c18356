// Stand-in for the measurement interpreter's string value (com.google.android.gms.internal.measurement.o00Ooo_2).
package com.google.android.gms.internal.measurement;

public class o00Ooo_2 extends o000oOoO_2 {
    public final String OooOOo;

    public o00Ooo_2(String value) {
        super(value);
        this.OooOOo = value;
    }
}
