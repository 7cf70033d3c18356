package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class PersistedLong {

    public PersistedLong(SharedPrefs p0, String p1, long p2) {
    }

    public long get() {
        return 0;
    }

    public void set(long p0) {
    }
}
