package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.os.Bundle;

public class EventRecord {
    public String name;
    public long timestamp;
    public String appId;
    public BundleHolder params;
    public long previousTimestamp;

    public EventRecord(MeasurementCore p0, Object p1, String p2, Object p3, long p4, Bundle p5) {
        this.name = p2;
        this.timestamp = p4;
    }

    public EventRecord withPreviousTimestamp(MeasurementCore p0, Object p1) {
        return null;
    }
}
