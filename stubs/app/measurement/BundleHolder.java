package app.measurement;

import android.os.Bundle;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold:
// an event's parameters.
public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle copyBundle() {
        return new Bundle(bundle);
    }

    public Bundle toBundle() {
        return copyBundle();
    }

    // The event's value parameter, 0 when there is none.
    public long getValue() {
        return bundle.getLong("value");
    }
}
