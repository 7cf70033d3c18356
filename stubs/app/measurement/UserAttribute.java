package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold:
// a stored user property of one app.
public final class UserAttribute {
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserAttribute(String appId, String origin, String name, long timestamp, Object value) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
