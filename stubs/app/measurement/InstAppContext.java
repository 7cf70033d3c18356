package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.content.Context;

public class InstAppContext {
    public Context context;

    public InstAppContext(Context p0) {
        this.context = p0;
    }
}
