package app.analytics;

import o00o00o.o0000OO0_2;

/**
 * Holds the lazily resolved remote config and analytics instances.
 */
public final class AnalyticsHolder {

    /**
     * Both wrap supplier singletons and are created when this class initializes.
     */
    public static final o0000OO0_2 config = new o0000OO0_2<>(ConfigSupplier.INSTANCE);

    public static final o0000OO0_2 analytics = new o0000OO0_2<>(FirebaseAnalyticsSupplier.INSTANCE);

}
