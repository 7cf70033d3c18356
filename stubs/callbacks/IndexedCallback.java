package callbacks;

// Stand-in for an obfuscated Google measurement SDK callback; called members only.

import app.measurement.MeasurementCore;

public class IndexedCallback {

    public IndexedCallback(int p0, MeasurementCore p1, int p2) {
    }
}
