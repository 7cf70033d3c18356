// Stand-in for the Firebase Analytics Kotlin-extensions holder of the shared FirebaseAnalytics
// instance (its cached instance and the lock guarding its creation).
package records;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();
}
