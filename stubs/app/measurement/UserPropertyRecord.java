package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class UserPropertyRecord {
    public Object value;
    public String name;

    public UserPropertyRecord(String p0, String p1, String p2, long p3, Object p4) {
        this.name = p0;
        this.value = p4;
    }
}
