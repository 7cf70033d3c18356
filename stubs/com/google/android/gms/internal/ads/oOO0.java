// Stand-in for the ad SDK's one-value promise (com.google.android.gms.internal.ads.oOO0): the queue its value is put in.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class oOO0 {
    public final BlockingQueue<oOO> OooOOoo = new LinkedBlockingQueue<>();
}
