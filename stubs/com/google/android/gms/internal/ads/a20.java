// Stand-in for an ad SDK listener that a notify task runs for (com.google.android.gms.internal.ads.a20), named only as a type.
package com.google.android.gms.internal.ads;

public class a20 {
}
