package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.os.Bundle;

public class Analytics extends ManagedComponent {
    public Object pendingTask;

    public Analytics(MeasurementCore p0) {
        super(p0);
    }

    public Bundle getBaseParams(boolean p0) {
        return null;
    }

    public void writeEntry(CacheRecord p0, boolean p1, long p2) {
    }

    public void recordScreenView(CacheRecord p0, CacheRecord p1, long p2, boolean p3, Object p4) {
    }

    public boolean performInit() {
        return false;
    }
}
