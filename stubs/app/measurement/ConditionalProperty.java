/*
 * Keeps a conditional property's data in public fields; the long constructor stores each argument,
 * boxing triggerTimeout, while the constructor taking another ConditionalProperty sets nothing.
 */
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

    public RawEvent timedOutEvent;
    public long timeToLive;
    public RawEvent expiredEvent;

    public ConditionalProperty(String appId, String origin, CacheEntryData userProperty, long creationTimestamp, boolean active,
            String triggerEventName, RawEvent triggeredEvent, long triggerTimeout, RawEvent timedOutEvent, long timeToLive,
            RawEvent expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userProperty = userProperty;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggeredEvent = triggeredEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
