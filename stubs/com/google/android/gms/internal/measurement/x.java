// Stand-in for a measurement SDK value converter (com.google.android.gms.internal.measurement.x), named only as a type.
package com.google.android.gms.internal.measurement;

public final class x {
}
