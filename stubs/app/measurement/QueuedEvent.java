package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class QueuedEvent {
    public String name;
    public CacheEntryData value;
    public RawEvent timedOutEvent;
    public RawEvent expiredEvent;
    public String origin;
    public RawEvent triggeredEvent;
    public Object active;
}
