// Stand-in for AndroidX Lifecycle's dispatch-queue runnable (merged lambda, kind 0): on the main
// dispatcher, queues the block in the dispatch queue and drains it.
package androidx.lifecycle;

public final class OooO0O0_2 implements Runnable {
    private final int kind;
    private final OooO0OO_2 queue;
    private final Runnable block;

    public OooO0O0_2(int kind, OooO0OO_2 queue, Runnable block) {
        this.kind = kind;
        this.queue = queue;
        this.block = block;
    }

    @Override
    public void run() {
        if (!queue.OooO0Oo.offer(block)) {
            throw new IllegalStateException("cannot enqueue any more runnables");
        }
        queue.OooO00o();
    }
}
