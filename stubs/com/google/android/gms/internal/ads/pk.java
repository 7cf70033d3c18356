// Stand-in for the ad SDK's mediation adapter creator (none here).
package com.google.android.gms.internal.ads;

public final class pk {
}
