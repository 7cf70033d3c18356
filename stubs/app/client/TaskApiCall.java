// Stand-in for the Play services task API call description (app.client.TaskApiCall).
package app.client;

import com.google.android.gms.common.Feature;

import app.dispatch.RemoteCallAdapter;

public final class TaskApiCall {
    private TaskApiCall() {
    }

    public static final class Builder<A, R> {
        public Feature[] features;
        public boolean autoResolveMissingFeatures = true;
        public RemoteCallAdapter execute;
        public int methodKey;
    }
}
