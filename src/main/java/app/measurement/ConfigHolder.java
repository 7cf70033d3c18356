package app.measurement;

import app.common.Guards;

public final class ConfigHolder {
    public final ConfigSource config;

    /**
     * The holder never holds a null source, because null is rejected before assignment.
     */
    public ConfigHolder(ConfigSource source) {
        Guards.checkNotNull(source);
        this.config = source;
    }
}
