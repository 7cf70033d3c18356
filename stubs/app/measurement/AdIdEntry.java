package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class AdIdEntry {
    public long expiresAt;
    public Boolean limitAdTracking;
    public String id;

    public AdIdEntry(long p0, String p1, boolean p2) {
        this.expiresAt = p0;
        this.id = p1;
    }
}
