package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold:
// one user property as it is passed around and parcelled (RecordCreator): its name, when it was
// set, where it came from, and a value that is a whole number, a decimal or text.
public final class CacheEntryData {
    public final int version;
    public final String name;
    public long timestamp;
    public final Long expiry;
    public final String value;
    public final String origin;
    public final Double score;

    public CacheEntryData(int version, String key, long timestamp, Long expiry, Float ratio, String value, String tag, Double score) {
        this.version = version;
        this.name = key;
        this.timestamp = timestamp;
        this.expiry = expiry;
        this.value = value;
        this.origin = tag;
        // A float value is kept as a decimal.
        this.score = score != null ? score : (ratio != null ? Double.valueOf(ratio.doubleValue()) : null);
    }

    public CacheEntryData(long timestamp, Object value, String key, String tag) {
        this.version = 2;
        this.name = key;
        this.timestamp = timestamp;
        this.origin = tag;
        if (value == null) {
            this.expiry = null;
            this.value = null;
            this.score = null;
        } else if (value instanceof Long || value instanceof Integer) {
            this.expiry = ((Number) value).longValue();
            this.value = null;
            this.score = null;
        } else if (value instanceof Double || value instanceof Float) {
            this.expiry = null;
            this.value = null;
            this.score = ((Number) value).doubleValue();
        } else if (value instanceof String) {
            this.expiry = null;
            this.value = (String) value;
            this.score = null;
        } else {
            throw new IllegalArgumentException("Unexpected user property value type");
        }
    }

    public CacheEntryData(UserAttribute attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.origin);
    }

    public Object getValue() {
        if (expiry != null) {
            return expiry;
        }
        if (score != null) {
            return score;
        }
        return value;
    }
}
