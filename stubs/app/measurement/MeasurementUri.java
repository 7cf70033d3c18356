package app.measurement;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// what runs when the stored flag values change; nothing is cached here, so nothing to refresh.
public final class MeasurementUri {
    public static final Runnable UPDATE_CALLBACK = () -> { };

    private MeasurementUri() {
    }
}
