// Stand-in for the crypto library's serialized key (what a key parser reads).
package com.google.android.gms.internal.ads;

public class tu1 {
}
