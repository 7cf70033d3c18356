package app.measurement;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// one configuration flag; a value given by the caller wins over the flag's default.
public final class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    public ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
