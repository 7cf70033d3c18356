// Stand-in for the Google Mobile Ads future helpers (com.google.android.gms.internal.ads.m0):
// immediate futures, transforms, fallbacks and callbacks.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class m0 {
    private m0() {
    }

    /** A future that can be completed once. */
    public static final class Value extends CompletableFuture<Object> implements rn1 {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((result, error) -> executor.execute(listener));
        }
    }

    private static Throwable cause(Throwable error) {
        return error instanceof ExecutionException && error.getCause() != null ? error.getCause() : error;
    }

    private static Object outcome(rn1 future) throws Throwable {
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw cause(e);
        }
    }

    /** An already completed future. */
    public static rn1 OooO(Object value) {
        Value future = new Value();
        future.complete(value);
        return future;
    }

    /** The function's result on the input's value, run on executor. */
    public static rn1 OooOO0o(rn1 input, uh1 function, Executor executor) {
        Value out = new Value();
        input.addListener(() -> {
            try {
                out.complete(function.apply(outcome(input)));
            } catch (Throwable e) {
                out.completeExceptionally(e);
            }
        }, executor);
        return out;
    }

    /** The future the function returns for the input's value, run on executor. */
    public static rn1 OooOOO0(rn1 input, an1 function, Executor executor) {
        Value out = new Value();
        input.addListener(() -> {
            try {
                rn1 next = function.OooO0o0(outcome(input));
                next.addListener(() -> {
                    try {
                        out.complete(outcome(next));
                    } catch (Throwable e) {
                        out.completeExceptionally(e);
                    }
                }, Runnable::run);
            } catch (Throwable e) {
                out.completeExceptionally(e);
            }
        }, executor);
        return out;
    }

    /** The input's value, or the fallback's result when the input fails with type. */
    public static rn1 OooO0oO(rn1 input, Class<? extends Throwable> type, uh1 fallback, Executor executor) {
        Value out = new Value();
        input.addListener(() -> {
            try {
                out.complete(outcome(input));
            } catch (Throwable e) {
                if (!type.isInstance(e)) {
                    out.completeExceptionally(e);
                    return;
                }
                try {
                    out.complete(fallback.apply(e));
                } catch (Throwable again) {
                    out.completeExceptionally(again);
                }
            }
        }, executor);
        return out;
    }

    /** Tells callback the input's outcome, on executor. */
    public static void OooOOo0(rn1 input, ln1 callback, Executor executor) {
        input.addListener(() -> {
            Object result;
            try {
                result = outcome(input);
            } catch (Throwable e) {
                callback.OooO0oo(e);
                return;
            }
            callback.OooO0OO(result);
        }, executor);
    }
}
