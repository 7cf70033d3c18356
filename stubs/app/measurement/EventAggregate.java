/*
 * Only the constructor acts, copying its eleven arguments into the fields in order; withSampling
 * and withBundled return null.
 */
package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class EventAggregate {
    public String appId;
    public String name;
    public long lifetimeCount;
    public long currentBundleCount;
    public long currentSessionCount;
    public long lastFireTimestamp;
    public long lastBundledTimestamp;
    public Long lastBundledDay;
    public Long lastSampledEventId;
    public Long lastSamplingRate;
    public Boolean lastExemptFromSampling;

    public EventAggregate(String p0, String p1, long p2, long p3, long p4, long p5, long p6, Long p7, Long p8, Long p9, Boolean p10) {
        this.appId = p0;
        this.name = p1;
        this.lifetimeCount = p2;
        this.currentBundleCount = p3;
        this.currentSessionCount = p4;
        this.lastFireTimestamp = p5;
        this.lastBundledTimestamp = p6;
        this.lastBundledDay = p7;
        this.lastSampledEventId = p8;
        this.lastSamplingRate = p9;
        this.lastExemptFromSampling = p10;
    }

    public EventAggregate withSampling(Object p0, Object p1, Object p2) {
        return null;
    }

    public Object withBundled(Object p0, long p1) {
        return null;
    }
}
