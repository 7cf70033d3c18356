package com.google.android.gms.internal.ads;

// Stand-in for an obfuscated class of Google's SDK, not served under this name; called members only.

import app.measurement.EventProcessor;

public class v1 implements Runnable {

    public v1(int p0, EventProcessor p1) {
    }

    @Override
    public void run() {
    }
}
