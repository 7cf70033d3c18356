package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import com.google.android.gms.internal.measurement.o0OOO0OO;
import com.google.android.gms.internal.measurement.o0OoOoOo;

public class PropertyFilterEvaluator {

    public PropertyFilterEvaluator(AudienceEvaluator p0, Object p1, int p2, o0OoOoOo p3) {
    }

    public boolean evaluate(Long p0, Long p1, o0OOO0OO p2, boolean p3) {
        return false;
    }
}
