// Stand-in for AndroidX Lifecycle's dispatch-queue runnable (merged lambda, kind 0): on the main
// dispatcher, queues the block in the dispatch queue and drains it.
package androidx.lifecycle;

public final class EnqueueRunnable implements Runnable {
    private final int kind;
    private final LifecycleDispatchQueue queue;
    private final Runnable block;

    public EnqueueRunnable(int kind, LifecycleDispatchQueue queue, Runnable block) {
        this.kind = kind;
        this.queue = queue;
        this.block = block;
    }

    @Override
    public void run() {
        if (!queue.queue.offer(block)) {
            throw new IllegalStateException("cannot enqueue any more runnables");
        }
        queue.drainQueue();
    }
}
