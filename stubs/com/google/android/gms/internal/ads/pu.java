// Stand-in for the ad SDK's debug-mode value.
package com.google.android.gms.internal.ads;

public final class pu {
}
