package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.os.Bundle;

public class MeasurementFrontend extends ManagedComponent {
    public ActivityLifecycleListener lifecycleCallbacks;

    public MeasurementFrontend(MeasurementCore p0) {
        super(p0);
    }

    public void logEvent(String p0, String p1, Bundle p2) {
    }

    public void applyConsentBundle(Bundle p0, int p1, long p2) {
    }

    public Object applyDeveloperConsent(Boolean p0, boolean p1) {
        return null;
    }

    public void logEvent(long p0, Object p1, String p2, String p3) {
    }

    public void applyConfig(AppConfigRecord p0) {
    }

    public void resetSession(boolean p0, long p1) {
    }

    public static void recordScreenView(MeasurementFrontend p0, AppConfigRecord p1, int p2, long p3, boolean p4, boolean p5) {
    }

    public static void logPreviousScreen(MeasurementFrontend p0, AppConfigRecord p1, AppConfigRecord p2) {
    }

    public boolean performInit() {
        return false;
    }
}
