package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold:
// a logged event: its name, parameters, where it came from and when.
public final class RawEvent {
    public final String name;
    public final BundleHolder params;
    public final String origin;
    public final long timestamp;

    public RawEvent(String name, BundleHolder params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public RawEvent(RawEvent event, long timestamp) {
        this(event.name, event.params, event.origin, timestamp);
    }
}
