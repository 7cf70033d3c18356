package com.google.android.gms.internal.ads;

// Stand-in for an obfuscated class of Google's SDK, not served under this name; called members only.

import app.measurement.DeferredSyncTask;

public class gj implements Runnable {

    public gj(int p0, DeferredSyncTask p1) {
    }

    @Override
    public void run() {
    }
}
