// Stand-in for the ad SDK's listenable future.
package com.google.android.gms.internal.ads;

public interface rn1 {
}
