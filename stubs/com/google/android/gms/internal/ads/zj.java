// Stand-in for the measurement interpreter's evaluation scope (com.google.android.gms.internal.ads.zj): evaluates a value to itself.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.o000oOoO_2;

public class zj {
    public o000oOoO_2 OooO0OO(o000oOoO_2 value) {
        return value;
    }
}
