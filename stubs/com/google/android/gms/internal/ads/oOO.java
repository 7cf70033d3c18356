// Stand-in for a value the ad SDK hands through a blocking queue (com.google.android.gms.internal.ads.oOO), named only as a type.
package com.google.android.gms.internal.ads;

public class oOO {
}
