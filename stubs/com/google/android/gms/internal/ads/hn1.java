// Stand-in for the futures library's settable future (com.google.android.gms.internal.ads.hn1).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class hn1 extends CompletableFuture<Object> {
}
