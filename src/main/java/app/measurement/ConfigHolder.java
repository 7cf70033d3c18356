/*
 * Wraps a ConfigSource and rejects null at construction, so config is never null.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ConfigHolder {
    public final ConfigSource config;

    public ConfigHolder(ConfigSource source) {
        Preconditions.checkNotNull(source);
        this.config = source;
    }
}
