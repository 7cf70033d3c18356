package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class AppRequestRecord {
    public long createdAt;
    public String instanceId;
    public Object appInstanceId;

    public AppRequestRecord(EventProcessor p0, String p1) {
        this.instanceId = p1;
    }
}
