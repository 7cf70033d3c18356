// Stand-in for the ad SDK's argument and thread checks.
package app.common;

import android.os.Looper;

public final class oOO00O_2 {
    private oOO00O_2() {
    }

    public static Object OooO(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void OooO0Oo(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
