/*
 * Every lookup here returns null, false or 0, and every store, load, invalidate and reset does
 * nothing; only the thread checks act, through the core's executor.
 */
package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import androidx.collection.ArrayMap;
import com.google.android.gms.internal.measurement.o0O00o00;
import java.util.Map;

public class ConfigManager extends CoreComponent {
    public java.util.Map pendingRecords;
    public ArrayMap lastModifiedTimes;
    public ArrayMap etags;
    public ArrayMap configs;
    public ArrayMap redactionsByApp;

    public ConfigManager(EventProcessor p0) {
        super(p0);
    }

    public void checkThread() {
        core.getExecutor().checkOnWorkerThread();
    }

    public com.google.android.gms.internal.measurement.o0O00o00 getConfig(String p0) {
        return null;
    }

    public void checkOnWorkerThread() {
        core.getExecutor().checkOnWorkerThread();
    }

    public void invalidate() {
    }

    public o0O00o00 getCachedConfig(String p0) {
        return null;
    }

    public void store(String p0, Object p1, Object p2, Object p3) {
    }

    public void loadConfig(String p0) {
    }

    public boolean isEventBlocked(String p0, String p1) {
        return false;
    }

    public String getSetting(String p0, String p1) {
        return null;
    }

    public o0O00o00 getMeasurementConfig(String p0) {
        return null;
    }

    public boolean isRealtimeEvent(String p0, String p1) {
        return false;
    }

    public void onReset() {
    }

    public boolean isBlocked(String p0, Object p1) {
        return false;
    }

    public boolean isConversion(String p0, Object p1) {
        return false;
    }

    public int getSampleRate(String p0, Object p1) {
        return 0;
    }
}
