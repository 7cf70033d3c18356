// Stand-in for the Play services API client (app.api.ApiClientBase): an API with its options. No
// Google API manager runs in this build, so a call's task fails with API_NOT_CONNECTED.
package app.api;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.client.BuiltTaskApiCall;
import app.tasks.TaskImpl;

public class ApiClientBase<O extends Api.ApiOptions> {
    public final Context context;
    public final Api<O> api;
    public final O options;
    public final Settings settings;

    public ApiClientBase(Context context, Api<O> api, O options, Settings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs call as method kind (0 read, 2 write); its task fails, as the service cannot be reached. */
    public final TaskImpl runCall(int method, BuiltTaskApiCall call) {
        TaskImpl task = new TaskImpl();
        task.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, api.name + " is not available")));
        return task;
    }

    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
    }
}
