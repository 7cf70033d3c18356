package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class ConditionalProperty {
    public String appId;
    public CacheEntryData userProperty;
    public boolean active;
    public RawEvent clearEvent;
    public String origin;
    public long creationTimestamp;
    public Object triggerTimeout;
    public CharSequence triggerEventName;
    public RawEvent triggeredEvent;

    public ConditionalProperty(ConditionalProperty p0) {
    }
}
