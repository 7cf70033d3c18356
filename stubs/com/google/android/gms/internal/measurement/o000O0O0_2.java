// Stand-in for an obfuscated Play services measurement internal
// (com.google.android.gms.internal.measurement.o000O0O0_2), named by ReedSolomonEncoder only as a type.
package com.google.android.gms.internal.measurement;

public class o000O0O0_2 {
}
