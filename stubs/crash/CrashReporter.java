// Stand-in for the Facebook SDK's crash shield (crash.CrashReporter): an object or class whose code
// threw is remembered and its guarded code is skipped from then on.
package crash;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashReporter {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashReporter() {
    }

    public static boolean isCrashing(Object owner) {
        return crashed.contains(owner);
    }

    public static void reportError(Object owner, Throwable error) {
        crashed.add(owner);
        Log.w("CrashReporter", "disabled after a crash: " + owner, error);
    }
}
