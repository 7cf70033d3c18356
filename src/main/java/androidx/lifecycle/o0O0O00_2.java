package androidx.lifecycle;

import execution.ExecutionContext;

import runtime.Validator;

/**
 * Each block goes either to the dispatcher from OooOo_2.OooO00o or into the queue OooOo00,
 * depending on that dispatcher and the queue's flags.
 */
public final class o0O0O00_2 extends kotlinx.coroutines.oo0o0Oo_2 {
    public final OooO0OO_2 OooOo00 = new OooO0OO_2();

    public o0O0O00_2() {
    }

    @Override // kotlinx.coroutines.oo0o0Oo_2
    public final void OooOO0o(ExecutionContext context, Runnable block) {
        Validator.checkParameter(context, "context");
        Validator.checkParameter(block, "block");
        OooO0OO_2 queue = this.OooOo00;
        // Throws NullPointerException here if the queue field is null.
        queue.getClass();
        kotlinx.coroutines.scheduling.OooO0OO_2 scheduler = kotlinx.coroutines.o000OO_2.OooO00o;
        kotlinx.coroutines.oo0o0Oo_2 dispatcher = kotlinx.coroutines.internal.OooOo_2.OooO00o.OooOoO0();
        boolean dispatchNeeded = dispatcher.OooOOO(context);
        // The block is queued only when no dispatch is needed and the queue cannot run it yet.
        if (dispatchNeeded || queue.OooO0O0 || !queue.OooO00o) {
            dispatcher.OooOO0o(context, new OooO0O0_2(0, queue, block));
            return;
        }
        // A refused offer throws rather than silently dropping the block.
        if (!queue.OooO0Oo.offer(block)) {
            throw new IllegalStateException("cannot enqueue any more runnables");
        }
        queue.OooO00o();
    }

    @Override // kotlinx.coroutines.oo0o0Oo_2
    public final boolean OooOOO(ExecutionContext context) {
        Validator.checkParameter(context, "context");
        kotlinx.coroutines.scheduling.OooO0OO_2 scheduler = kotlinx.coroutines.o000OO_2.OooO00o;
        kotlinx.coroutines.oo0o0Oo_2 dispatcher = kotlinx.coroutines.internal.OooOo_2.OooO00o.OooOoO0();
        boolean dispatchNeeded = dispatcher.OooOOO(context);
        if (dispatchNeeded) {
            return true;
        }
        OooO0OO_2 queue = this.OooOo00;
        return !(queue.OooO0O0 || !queue.OooO00o);
    }
}
