package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.FirebaseApp;

import records.FirebaseAnalyticsHolder;

/**
 * Supplies the shared Firebase analytics instance, creating it on first use.
 */
public final class FirebaseAnalyticsSupplier extends Lambda implements Function0 {

    public static final FirebaseAnalyticsSupplier INSTANCE = new FirebaseAnalyticsSupplier();

    @Override
    public final Object invoke() {
        FirebaseAnalytics cached = FirebaseAnalyticsHolder.analytics;
        // Double-checked creation under the shared lock.
        if (FirebaseAnalyticsHolder.analytics == null) {
            synchronized (FirebaseAnalyticsHolder.lock) {
                // The second check under the lock makes sure concurrent first callers create only
                // one instance.
                if (FirebaseAnalyticsHolder.analytics == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    // getApplicationContext checks that the app is usable before the context is
                    // handed to FirebaseAnalytics.getInstance.
                    FirebaseAnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics result = FirebaseAnalyticsHolder.analytics;
        // Throws if the instance is still null, so callers never receive null.
        Intrinsics.checkNotNull(result);
        return result;
    }

    public FirebaseAnalyticsSupplier() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }
}
