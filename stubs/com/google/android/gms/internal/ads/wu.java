// Stand-in for an ad SDK callback interface (no member is called through it).
package com.google.android.gms.internal.ads;

public interface wu {
}
