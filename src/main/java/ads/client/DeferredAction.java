/*
 * Runs one of four deferred actions, chosen by kind, after casting payload to the type that kind
 * expects. Kind 0 notifies a cr listener with code 1 and logs a RemoteException instead of
 * throwing it. Kinds 1 and 2 call into b3 and cl0 objects. Any other kind finishes an im0
 * initializer: under the tracker's lock it may record and replay an init_finished event, then it
 * marks the initializer done.
 */
package ads.client;

import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.b3;
import com.google.android.gms.internal.ads.cl0;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.im0;
import com.google.android.gms.internal.ads.jl0;
import com.google.android.gms.internal.ads.sa;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DeferredAction implements Runnable {
    /**
     * Values other than 0, 1 and 2 all take the initializer branch, so payload must have the
     * matching type or the cast throws ClassCastException.
     */
    public final int kind;

    public final Object payload;

    @Override public final void run() {
        switch (kind) {
            case 0:
                final cr adListener = (cr) payload;
                // A null listener is skipped without logging.
                if (adListener != null) {
                    try {
                        adListener.OooOooO(1);
                        return;
                    } catch (RemoteException e) {
                        du.OooO0o("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            case 1:
                b3 handlerTask = (b3) payload;
                Handler handler = b3.OooOooO;
                handlerTask.OooO0Oo();
                return;
            case 2:
                cl0 callback = (cl0) payload;
                callback.OooO0O0.OooO00o.OooO00o(callback.OooO00o, true);
                return;
            default:
                im0 initializer = (im0) payload;

                jl0 tracker = initializer.OooOO0o;
                synchronized (tracker) {
                    // The event is recorded only when the first flag is true and the second is
                    // false. Otherwise only the two initializer steps after the lock run.
                    if (((Boolean) AdHelpers.INSTANCE.flags.OooO00o(sa.o000OO0o)).booleanValue() && !((Boolean) AdHelpers.INSTANCE.flags.OooO00o(sa.o0O0Oo0o)).booleanValue()) {
                        // Once OooO0Oo is set, later runs on the same tracker neither add the
                        // event again nor replay the queue.
                        if (!tracker.OooO0Oo) {
                            HashMap event = tracker.OooO0o0();
                            event.put("action", "init_finished");
                            tracker.OooO0O0.add(event);
                            // Every queued event, including the one just added, is passed on with
                            // false.
                            Iterator it = tracker.OooO0O0.iterator();
                            while (it.hasNext()) {
                                tracker.OooO0o.OooO00o((Map) it.next(), false);
                            }
                            tracker.OooO0Oo = true;
                        }
                    }
                }

                // These two steps run after the lock is released, whether or not the event was
                // recorded.
                initializer.OooOOOO.OooO0Oo();
                initializer.OooO0O0 = true;
                return;
        }
    }

    public DeferredAction(
            final int k, final Object p) {
        kind = k;
        payload = p;
    }
}
