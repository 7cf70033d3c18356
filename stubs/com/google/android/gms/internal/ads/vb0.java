package com.google.android.gms.internal.ads;

// Stand-in for an obfuscated class of Google's SDK, not served under this name; called members only.

import app.measurement.MainThreadHandlerOwner;

public class vb0 implements Runnable {
    public Object OooOOoo;
    public Object OooOOo;

    public vb0(MainThreadHandlerOwner p0) {
    }

    @Override
    public void run() {
    }
}
