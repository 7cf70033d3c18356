package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import android.os.Looper;
import app.measurement.DeferredSyncTask;

public class o0000O_2 {

    public o0000O_2(Looper p0) {
    }

    public void removeCallbacks(DeferredSyncTask p0) {
    }
}
