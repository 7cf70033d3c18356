package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import android.content.Context;
import com.google.android.gms.internal.measurement.o000OOo0_2;

public class InitOptions {
    public Context context;
    public String appId;
    public String appInstanceId;
    public String configName;
    public boolean analyticsEnabledDefault;
    public Boolean dataCollectionDefault;
    public String originName;
    public o000OOo0_2 initParams;
    public Long startTimeMillis;

    public InitOptions(Context p0, o000OOo0_2 p1, Long p2) {
        this.context = p0;
        this.initParams = p1;
        this.startTimeMillis = p2;
    }
}
