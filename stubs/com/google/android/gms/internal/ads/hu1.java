// Stand-in for the crypto library's key-serialization entry.
package com.google.android.gms.internal.ads;

public class hu1 {
}
