package com.google.android.gms.internal.ads;

// Stand-in for an obfuscated class of Google's SDK, not served under this name; called members only.

import app.measurement.ConsentService;

public class fb0 implements Runnable {

    public fb0(int p0, ConsentService p1, Object p2) {
    }

    @Override
    public void run() {
    }
}
