package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class ConsentSettings {
    public static ConsentSettings DEFAULT;

    public String serialize() {
        return null;
    }

    public String encode() {
        return null;
    }

    public boolean isGranted(ConsentType p0) {
        return false;
    }

    public String toConsentString() {
        return null;
    }

    public static ConsentSettings parse(String p0) {
        return null;
    }

    public boolean isAllowed(ConsentType p0) {
        return false;
    }

    public static Object fromString(Object p0) {
        return null;
    }

    public ConsentSettings merge(Object p0) {
        return null;
    }
}
