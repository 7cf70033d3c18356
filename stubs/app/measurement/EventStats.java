package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class EventStats {
    public long count;
    public long lastEventTimestamp;
    public String appId;
    public String name;
    public long lifetimeCount;
    public long bundleCount;
    public long bundledCount;
    public long lastBundledTimestamp;
    public long lastBundledDay;
    public long sampleEventId;
    public long sampleRate;
    public long sampled;

    public EventStats(String p0, String p1, long p2, long p3, long p4, Object p5, long p6, Object p7, Object p8, Object p9, Object p10) {
        this.appId = p0;
        this.name = p1;
        this.count = p2;
        this.lastEventTimestamp = p3;
        this.lifetimeCount = p4;
        this.bundleCount = p6;
    }
}
