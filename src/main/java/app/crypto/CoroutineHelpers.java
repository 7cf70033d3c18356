/*
 * Collects unrelated static helpers and interface methods. resumeWithDispatched resumes a
 * coroutine continuation in one of three ways: through its dispatcher, through the thread's
 * unconfined event loop, or in place on the calling thread with the continuation's thread context
 * swapped in. escapeAndJoin builds a space-separated string with backslash escapes, and toOneBased
 * shifts small indexes by one. setViewFlags edits a View's private flag field by reflection and
 * caches the looked-up Field in static state shared by every caller. The remaining interface
 * methods each wrap, cast or forward their argument.
 */
package app.crypto;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import android.view.View;

import com.google.android.gms.internal.ads.cv1;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.h20;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.k00;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.ku1;
import com.google.android.gms.internal.measurement.d1;

import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

import app.measurement.ValueSupplier;
import app.measurement.MeasurementConstants;

import app.ads.shared.ListenerHolder;

import app.primitives.KeyBackedPrimitive;

import app.keys.CryptoKey;

public class CoroutineHelpers implements gb0, ku1, ValueSupplier {
    /**
     * Filled by the first setViewFlags call. It stays null when View has no mViewFlags field, and
     * viewFlagsFieldLoaded then stops any further lookup.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldLoaded;
    public static final i20 I20_HANDLER = new i20(0);
    public static final k40 K40_HANDLER = new k40(1);
    /**
     * The class has no instance fields, so INSTANCE, SECOND_INSTANCE and THIRD_INSTANCE differ
     * only in identity.
     */
    public static final CoroutineHelpers INSTANCE = new CoroutineHelpers();
    public static final k00 K00_HANDLER = new k00(3);
    public static final h20 H20_HANDLER = new h20(2);
    public static final CoroutineHelpers SECOND_INSTANCE = new CoroutineHelpers();
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");
    public static final CoroutineHelpers THIRD_INSTANCE = new CoroutineHelpers();

    /**
     * Resumes continuation with intermediateResult. A DispatchedContinuation is sent through its
     * dispatcher when its context needs dispatching, queued on an active unconfined loop
     * otherwise, and else run right here. Any other continuation gets resumeWith directly, and
     * intermediateCallback is then ignored.
     */
    public static final void resumeWithDispatched(Object intermediateResult, Continuation continuation, Function1 intermediateCallback) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // A failure Result carries its exception, while a success value leaves exception null.
            Throwable exception = intermediateResult instanceof Result.Failure ? ((Result.Failure) intermediateResult).exception : null;
            boolean cancelled = false;
            Object state;
            // The state kept for a later dispatch is one of three: a success with a callback is
            // paired with it as CompletedWithCancellation, a plain success is the value itself,
            // and a failure becomes CompletedExceptionally.
            if (exception == null) {
                if (intermediateCallback != null) {
                    state = new CompletedWithCancellation(intermediateResult, intermediateCallback);
                } else {
                    state = intermediateResult;
                }
            } else {
                state = new CompletedExceptionally(exception, false);
            }
            Continuation delegate = dispatched.continuation;
            CoroutineContext context = dispatched.getContext();
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            // State and resumeMode must be set before dispatch, because the dispatched task reads
            // them only when it later runs.
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // When this thread is already draining unconfined tasks, the resume is queued on that
            // loop rather than run nested inside it.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // Marks the loop as in use for the whole in-place run. The finally block undoes this
            // even after a fatal exception.
            eventLoop.incrementUseCount(true);
            try {
                Job job = (Job) dispatched.getContext().get(Job.Key);
                // A Job that is no longer active turns the resume into a failure carrying its
                // cancellation exception. The built state is handed to cancelCompletedResult
                // first.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    dispatched.cancelCompletedResult$kotlinx_coroutines_core(state, cancellation);
                    dispatched.resumeWith(ResultKt.createFailure(cancellation));
                    cancelled = true;
                }
                if (!cancelled) {
                    Object countOrElement = dispatched.countOrElement;
                    CoroutineContext delegateContext = delegate.getContext();
                    // The delegate runs with its context's thread elements installed, and oldValue
                    // keeps what was there so it can be put back.
                    Object oldValue = ThreadContextKt.updateThreadContext(delegateContext, countOrElement);
                    UndispatchedCoroutine undispatched;
                    if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                        undispatched = CoroutineContextKt.updateUndispatchedCompletion(delegate, delegateContext, oldValue);
                    } else {
                        undispatched = null;
                    }
                    try {
                        delegate.resumeWith(intermediateResult);
                    } finally {
                        // The thread context is restored when there is no UndispatchedCoroutine,
                        // or when its clearThreadContext returns true.
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(delegateContext, oldValue);
                        }
                    }
                }
                // Runs each unconfined task queued while the delegate ran, until the loop reports
                // none left.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable th) {
                // Any throwable from the resume or from the queued tasks goes to the
                // continuation's fatal exception handler instead of reaching the caller.
                dispatched.handleFatalException$kotlinx_coroutines_core(th, null);
            } finally {
                eventLoop.decrementUseCount(true);
            }
        } else {
            continuation.resumeWith(intermediateResult);
        }
    }

    /**
     * Joins the strings with single spaces and puts a backslash before each space, backslash,
     * double quote and single quote, so ["it's", "a b"] gives it\'s a\ b. A null iterable gives an
     * empty string, and a null element fails the non-null check.
     */
    public static String escapeAndJoin(Iterable iterable) {
        if (iterable == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String str : (Iterable<String>) iterable) {
            // The separator depends on the builder being non-empty, so an empty first element adds
            // nothing. For example, ["", "a"] gives a, while ["a", "", "b"] gives a, two spaces,
            // then b.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            Intrinsics.checkNotNullParameter(str, "<this>");
            // Copies the characters into a list by index from 0 to length - 1. An empty string
            // gives the empty range 0..-1 and no characters.
            IntProgression range = new IntRange(0, str.length() - 1);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                arrayList.add(Character.valueOf(str.charAt(((IntIterator) it).nextInt())));
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                char charValue = ((Character) it2.next()).charValue();
                if (charValue == ' ' || charValue == '\\' || charValue == '\"' || charValue == '\'') {
                    sb.append('\\');
                }
                sb.append(charValue);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "result.toString()");
        return sb2;
    }

    @Override
    public Object supplyValue() {
        List list = MeasurementConstants.entries;
        return d1.OooOOoo.OooO00o().OooOOo0();
    }

    /**
     * Maps 0 to 6 onto 1 to 7, so 3 gives 4. Any other input, such as -1 or 7, gives 0.
     */
    public static int toOneBased(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Wraps the key in a KeyBackedPrimitive. A key that is not a cv1 fails the cast with
     * ClassCastException.
     */
    @Override
    public Object OooO0O0(CryptoKey key) throws GeneralSecurityException {
        return new KeyBackedPrimitive((cv1) key);
    }

    public void setViewFlags(View v, int flags) {
        // The reflective lookup runs only once. The loaded flag is set even when the field is
        // missing, so later calls skip the lookup and change nothing.
        if (!viewFlagsFieldLoaded) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            viewFlagsFieldLoaded = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            // An IllegalAccessException on the read or the write is swallowed, and the flags are
            // left as they were. For example, viewFlags 0x0F with flags 0x4 gives 0x03 | 0x4 =
            // 0x07.
            try {
                int viewFlags = field.getInt(v);
                // clears bits 0xc of mViewFlags, then sets the given flags
                viewFlagsField.setInt(v, flags | viewFlags & ~0xc);
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Casts state to ListenerHolder.Listener and does nothing else. A null state throws
     * NullPointerException from getClass, and a state of another type throws ClassCastException.
     */
    @Override
    public void OooO0o0(Object state) {
        ((ListenerHolder.Listener) state).getClass();
    }
}
