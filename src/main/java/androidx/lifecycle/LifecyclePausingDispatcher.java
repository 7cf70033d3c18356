package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each block goes either to the dispatcher from Dispatchers.Main.immediate or into the queue
 * dispatchQueue, depending on that dispatcher and the queue's flags.
 */
public final class LifecyclePausingDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final LifecycleDispatchQueue dispatchQueue = new LifecycleDispatchQueue();

    public LifecyclePausingDispatcher() {
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        LifecycleDispatchQueue queue = this.dispatchQueue;
        // Throws NullPointerException here if the queue field is null.
        queue.getClass();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        boolean dispatchNeeded = dispatcher.isDispatchNeeded(context);
        // The block is queued only when no dispatch is needed and the queue cannot run it yet.
        if (dispatchNeeded || queue.finished || !queue.paused) {
            dispatcher.dispatch(context, new EnqueueRunnable(0, queue, block));
            return;
        }
        // A refused offer throws rather than silently dropping the block.
        if (!queue.queue.offer(block)) {
            throw new IllegalStateException("cannot enqueue any more runnables");
        }
        queue.drainQueue();
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        boolean dispatchNeeded = dispatcher.isDispatchNeeded(context);
        if (dispatchNeeded) {
            return true;
        }
        LifecycleDispatchQueue queue = this.dispatchQueue;
        return !(queue.finished || !queue.paused);
    }
}
