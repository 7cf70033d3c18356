// Stand-in for the measurement SDK's result callback (com.google.android.gms.internal.measurement.o000O0_2), named only as a type.
package com.google.android.gms.internal.measurement;

public interface o000O0_2 {
}
