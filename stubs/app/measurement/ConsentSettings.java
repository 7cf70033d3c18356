package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class ConsentSettings {
    public final java.util.Map<ConsentType, Object> consentMap = new java.util.HashMap<>();

    /** Whether any of types has another value here than in previous. */
    public boolean changedFrom(ConsentSettings previous, ConsentType... types) {
        for (ConsentType type : types) {
            if (!java.util.Objects.equals(consentMap.get(type), previous == null ? null : previous.consentMap.get(type))) {
                return true;
            }
        }
        return false;
    }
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
