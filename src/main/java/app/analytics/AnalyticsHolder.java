package app.analytics;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the lazily resolved remote config and analytics instances.
 */
public final class AnalyticsHolder {

    /**
     * Both wrap supplier singletons and are created when this class initializes.
     */
    public static final Lazy config = LazyKt.lazy(ConfigSupplier.INSTANCE);

    public static final Lazy analytics = LazyKt.lazy(FirebaseAnalyticsSupplier.INSTANCE);

}
