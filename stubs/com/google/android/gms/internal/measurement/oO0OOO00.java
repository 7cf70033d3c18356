// Stand-in for the measurement SDK's serializable memoizing supplier (com.google.android.gms.internal.measurement.oO0OOO00).
package com.google.android.gms.internal.measurement;

import java.io.Serializable;

public class oO0OOO00 extends oO00o00O implements Serializable {
    public oO0OOO00(oO00o00 delegate) {
        super(delegate);
    }
}
