// Stand-in for the ad SDK's debug-logging state (a lock and an enabled flag).
package com.google.android.gms.internal.ads;

public final class cu {
    public static final Object OooO0O0 = new Object();
    public static boolean OooO0OO;
}
