package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import com.google.android.gms.internal.measurement.o0O0o0;

public class ExtendedParamsResolver {

    public ExtendedParamsResolver(AudienceEvaluator p0) {
    }

    public o0O0o0 resolve(o0O0o0 p0, Object p1) {
        return null;
    }
}
