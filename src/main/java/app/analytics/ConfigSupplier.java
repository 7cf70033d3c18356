package app.analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import configprovider.RemoteConfigProvider;

/**
 * Lazily provides the remote-config client instance.
 */
public final class ConfigSupplier extends Lambda implements Function0 {

    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object invoke() {
        // Calls RemoteConfigProvider.getInstance() on every invoke; nothing is cached in this class.
        return RemoteConfigProvider.getInstance();
    }

    public ConfigSupplier() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }
}
