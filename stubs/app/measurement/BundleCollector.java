package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import com.google.android.gms.internal.measurement.o0OO0;
import java.util.ArrayList;

public class BundleCollector {
    public ArrayList events;
    public o0OO0 bundle;
    public ArrayList rowIds;

    public BundleCollector(EventProcessor p0) {
    }
}
