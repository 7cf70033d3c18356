/*
 * Collects small coroutine and executor helpers: executor wrapping, adding suppressed exceptions,
 * turning completed-exceptionally states into Kotlin failure results, and resuming a dispatched
 * task's continuation. Separately, parseSeekTable reads a length-prefixed block of fixed-size
 * entries from a reader, and two static arrays hold framework attribute ids. The only shared state
 * is the static instance and these arrays.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;
import app.measurement.MeasurementConstants;
import app.measurement.ValueSupplier;

import com.google.android.gms.internal.ads.Oooo0_2;
import com.google.android.gms.internal.ads.fn1;
import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.q71;
import com.google.android.gms.internal.ads.tn1;
import com.google.android.gms.internal.measurement.u2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ContinuationUtils implements ValueSupplier {
    public static final ContinuationUtils instance = new ContinuationUtils();

    public ContinuationUtils() {
        super();
    }

    public static Executor wrapExecutor(Executor executor, hn1 owner) {
        // Calling getClass forces a NullPointerException on a null executor before any comparison
        // or wrapping.
        executor.getClass();
        // fn1.INSTANCE is returned as it is; every other executor is wrapped in a new tn1 together
        // with owner.
        return executor == fn1.INSTANCE ? executor : new tn1(executor, owner);
    }

    @Override
    public Object supplyValue() {
        List list = MeasurementConstants.entries;
        return u2.OooOOoo.OooO00o().OooO0oo();
    }

    public static final void addSuppressed(Throwable error, Throwable exception) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed rejects a throwable suppressing itself with
        // IllegalArgumentException, so identical arguments are skipped.
        if (error != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(error, exception);
        }
    }

    public static final Object unwrapResult(Object obj) {
        // Only a CompletedExceptionally becomes a failure result, carrying its cause. Any other
        // value, including null, passes through unchanged.
        return obj instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) obj).cause) : obj;
    }

    /**
     * The state is taken once and turned into a failure result when it holds an exception, or into
     * the success value otherwise. When z is false the continuation is resumed directly; when true
     * it must be a DispatchedContinuation, or the cast fails.
     */
    public static final void dispatchResume(DispatchedTask work, Continuation appSettings, boolean z) {
        Object state = work.takeState$kotlinx_coroutines_core();
        Throwable exception = work.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result = exception != null ? ResultKt.createFailure(exception) : work.getSuccessfulResult$kotlinx_coroutines_core(state);
        if (!z) {
            appSettings.resumeWith(result);
            return;
        }
        // Resume directly on the current thread with the continuation's thread context installed.
        DispatchedContinuation dispatched = (DispatchedContinuation) appSettings;
        Continuation appSettings2 = dispatched.continuation;
        CoroutineContext context = appSettings2.getContext();
        Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);
        UndispatchedCoroutine completion = null;
        // An undispatched completion is looked up only when updateThreadContext actually installed
        // thread elements.
        if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
            completion = CoroutineContextKt.updateUndispatchedCompletion(appSettings2, context, oldValue);
        }
        try {
            dispatched.continuation.resumeWith(result);
            Unit noValue = Unit.INSTANCE;
        } finally {
            // The old context is restored even if resumeWith throws. When a completion exists, it
            // is restored only if completion.clearThreadContext() returns true.
            if (completion == null || completion.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        }
    }

    // Reads 18-byte entries until a -1 placeholder, then skips to the end of the block.
    public static Oooo0_2 parseSeekTable(q71 reader) {
        // Skips one byte, reads the block length, then records the reader's position to measure
        // the block's end from.
        reader.OooO0o(1);
        int length = reader.OooOOO();
        long start = reader.OooO0O0;
        // Integer division drops leftover bytes; for example, a length of 40 gives 2 entries, and
        // the final skip passes the remaining 4 bytes.
        int count = length / 18;
        long[] positions = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            long value = reader.OooOOoo();
            if (value != -1) {
                positions[i] = value;
                offsets[i] = reader.OooOOoo();
                reader.OooO0o(2);
            } else {
                // The arrays are cut to the entries read before the placeholder, so a placeholder
                // at entry 0 gives two empty arrays.
                positions = Arrays.copyOf(positions, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
        }
        // Skipping from the current position to start plus length leaves the reader at the block's
        // end, whether the loop stopped early or bytes were left over.
        reader.OooO0o((int) (start + length - reader.OooO0O0));
        return new Oooo0_2(positions, offsets);
    }

    /**
     * The two arrays hold the same ids in the same order, except that the second adds
     * android.R.attr.id between name and tag.
     */
    public static final int[] attrsNameTag = {android.R.attr.name, android.R.attr.tag};
    public static final int[] attrsNameIdTag = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
}
