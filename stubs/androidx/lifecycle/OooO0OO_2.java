// Stand-in for AndroidX Lifecycle's dispatch queue behind o0O0O00_2 (the pausing dispatcher):
// blocks wait in OooO0Oo while paused and run when drained.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class OooO0OO_2 {
    /** Paused: blocks are queued instead of run. */
    public boolean OooO00o = true;
    /** Finished: blocks run at once and are never queued. */
    public boolean OooO0O0;
    /** Blocks waiting for the queue to be resumed. */
    public final Queue<Runnable> OooO0Oo = new ArrayDeque<>();
    private boolean draining;

    /** Runs the queued blocks while the queue may run them; nested calls leave it to the outer one. */
    public void OooO00o() {
        if (draining) {
            return;
        }
        try {
            draining = true;
            while (!OooO0Oo.isEmpty() && (OooO0O0 || !OooO00o)) {
                Runnable next = OooO0Oo.poll();
                if (next != null) {
                    next.run();
                }
            }
        } finally {
            draining = false;
        }
    }
}
