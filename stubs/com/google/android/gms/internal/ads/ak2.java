// Stand-in for the ad SDK's future helper that watches a background task.
package com.google.android.gms.internal.ads;

public final class ak2 {
    public static void OooOO0O(rn1 future, String name) {
    }
}
