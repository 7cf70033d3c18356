// Stand-in for the crypto library's MAC parameters.
package com.google.android.gms.internal.ads;

public final class uv1 {
}
