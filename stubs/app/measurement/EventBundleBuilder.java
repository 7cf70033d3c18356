package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.os.Bundle;

public class EventBundleBuilder {
    public Bundle params;

    public static EventBundleBuilder from(RawEvent p0) {
        return null;
    }

    public RawEvent build() {
        return null;
    }
}
