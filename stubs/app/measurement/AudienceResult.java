package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import androidx.collection.ArrayMap;
import com.google.android.gms.internal.measurement.o0O0OOOo;
import com.google.android.gms.internal.measurement.o0OO0oO0;
import java.util.BitSet;

public class AudienceResult {
    public java.util.BitSet evaluatedFilters;

    public AudienceResult(AudienceEvaluator p0, Object p1, o0OO0oO0 p2, BitSet p3, BitSet p4, ArrayMap p5, ArrayMap p6) {
    }

    public o0O0OOOo build(int p0) {
        return null;
    }

    public void record(Object p0) {
    }
}
