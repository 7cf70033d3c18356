package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each block goes either to the dispatcher from Dispatchers.Main.immediate or into the queue OooOo00,
 * depending on that dispatcher and the queue's flags.
 */
public final class o0O0O00_2 extends kotlinx.coroutines.CoroutineDispatcher {
    public final OooO0OO_2 OooOo00 = new OooO0OO_2();

    public o0O0O00_2() {
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        OooO0OO_2 queue = this.OooOo00;
        // Throws NullPointerException here if the queue field is null.
        queue.getClass();
        kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        boolean dispatchNeeded = dispatcher.isDispatchNeeded(context);
        // The block is queued only when no dispatch is needed and the queue cannot run it yet.
        if (dispatchNeeded || queue.OooO0O0 || !queue.OooO00o) {
            dispatcher.dispatch(context, new OooO0O0_2(0, queue, block));
            return;
        }
        // A refused offer throws rather than silently dropping the block.
        if (!queue.OooO0Oo.offer(block)) {
            throw new IllegalStateException("cannot enqueue any more runnables");
        }
        queue.OooO00o();
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        boolean dispatchNeeded = dispatcher.isDispatchNeeded(context);
        if (dispatchNeeded) {
            return true;
        }
        OooO0OO_2 queue = this.OooOo00;
        return !(queue.OooO0O0 || !queue.OooO00o);
    }
}
