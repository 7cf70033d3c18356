package app.measurement;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// an app id wrapped for a log line, so a log channel can tell it from ordinary text.
public final class LoggableString {
    public final String value;

    public LoggableString(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
