// Stand-in for AndroidX Lifecycle's dispatch queue behind LifecyclePausingDispatcher:
// blocks wait in queue while paused and run when drained.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class LifecycleDispatchQueue {
    /** Paused: blocks are queued instead of run. */
    public boolean paused = true;
    /** Finished: blocks run at once and are never queued. */
    public boolean finished;
    /** Blocks waiting for the queue to be resumed. */
    public final Queue<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    /** Runs the queued blocks while the queue may run them; nested calls leave it to the outer one. */
    public void drainQueue() {
        if (draining) {
            return;
        }
        try {
            draining = true;
            while (!queue.isEmpty() && (finished || !paused)) {
                Runnable next = queue.poll();
                if (next != null) {
                    next.run();
                }
            }
        } finally {
            draining = false;
        }
    }
}
