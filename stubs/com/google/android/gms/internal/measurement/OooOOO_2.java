// Stand-in for the measurement interpreter's function value (com.google.android.gms.internal.measurement.OooOOO_2).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.zj;
import java.util.ArrayList;

public abstract class OooOOO_2 extends o000oOoO_2 {
    public OooOOO_2(String name) {
        super(name);
    }

    public abstract o000oOoO_2 OooO00o(zj scope, ArrayList args);
}
