package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class EventUtils extends CoreComponent {

    public EventUtils(EventProcessor p0) {
        super(p0);
    }

    public boolean hasElapsed(long p0, long p1) {
        return false;
    }

    public void onReset() {
    }
}
