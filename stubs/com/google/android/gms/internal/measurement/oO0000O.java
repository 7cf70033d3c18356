// Stand-in for the measurement interpreter's argument checks (com.google.android.gms.internal.measurement.oO0000O).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class oO0000O {
    public static void OooO0oo(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }
}
