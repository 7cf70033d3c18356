package com.google.android.gms.internal.ads;

// Stand-in for an obfuscated class of Google's SDK, not served under this name; called members only.

import app.measurement.EventProcessor;
import app.measurement.EventType;

public class t1 implements EventType {

    public t1(int p0, EventProcessor p1) {
    }
}
