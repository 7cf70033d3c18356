// Stand-in for the measurement SDK's memoizing supplier (com.google.android.gms.internal.measurement.oO00o00O): asks its delegate once.
package com.google.android.gms.internal.measurement;

public class oO00o00O implements oO00o00 {
    private final oO00o00 delegate;
    private boolean done;
    private Object value;

    public oO00o00O(oO00o00 delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = delegate.get();
            done = true;
        }
        return value;
    }
}
