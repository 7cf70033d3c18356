package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import com.google.android.gms.internal.measurement.o0O0o0;
import com.google.android.gms.internal.measurement.o0oOOo_2;

public class EventFilterEvaluator {

    public EventFilterEvaluator(AudienceEvaluator p0, Object p1, int p2, o0oOOo_2 p3) {
    }

    public boolean evaluate(Long p0, Long p1, o0O0o0 p2, long p3, EventAggregate p4, boolean p5) {
        return false;
    }
}
