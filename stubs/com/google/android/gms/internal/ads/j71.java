package com.google.android.gms.internal.ads;

// Stand-in for an obfuscated class of Google's SDK, not served under this name; called members only.

import app.measurement.InitOptions;
import app.measurement.MeasurementCore;

public class j71 implements Runnable {

    public j71(MeasurementCore p0, InitOptions p1) {
    }

    @Override
    public void run() {
    }
}
