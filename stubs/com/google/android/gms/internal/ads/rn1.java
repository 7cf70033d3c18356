// Stand-in for the Google Mobile Ads listenable future (com.google.android.gms.internal.ads.rn1).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface rn1 extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
