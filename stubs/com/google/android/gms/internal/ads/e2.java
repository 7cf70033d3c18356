// Stand-in for the ad SDK's click-signal exception (com.google.android.gms.internal.ads.e2).
package com.google.android.gms.internal.ads;

public class e2 extends Exception {
}
