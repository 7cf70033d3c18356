// Stand-in for an ad SDK JavaScript event handler.
package com.google.android.gms.internal.ads;

public interface tg {
}
