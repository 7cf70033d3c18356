package app.crypto;

import app.failures.FailureFactory;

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

import kotlinx.coroutines.internal.OooO0o_2;
import kotlinx.coroutines.internal.o00Ooo_2;
import kotlinx.coroutines.internal.o00oO0o_2;
import kotlinx.coroutines.o00OO00O_2;
import kotlinx.coroutines.o00OOO00_2;
import kotlinx.coroutines.o0O0ooO_2;
import kotlinx.coroutines.o0Oo0oo_2;
import kotlinx.coroutines.oo000o_2;
import kotlinx.coroutines.oo0o0Oo_2;

import app.measurement.ValueSupplier;
import app.measurement.MeasurementConstants;

import app.collections.CollectionUtils;
import app.collections.PrimitiveIntIterator;

import app.result.NoValue;
import app.result.ResultUtils;

import app.ads.shared.ListenerHolder;

import app.settings.AppSettings;
import app.settings.AppConfigRecord;

import app.functions.UnaryFunction;

import app.ranges.IntSequenceBase;
import app.ranges.IntSpan;
import app.ranges.IntSpanIterator;

import app.primitives.KeyBackedPrimitive;

import app.keys.CryptoKey;

public class CoroutineHelpers implements gb0, ku1, ValueSupplier {
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldLoaded;
    public static final i20 I20_HANDLER = new i20(0);
    public static final k40 K40_HANDLER = new k40(1);
    public static final CoroutineHelpers INSTANCE = new CoroutineHelpers();
    public static final k00 K00_HANDLER = new k00(3);
    public static final h20 H20_HANDLER = new h20(2);
    public static final CoroutineHelpers SECOND_INSTANCE = new CoroutineHelpers();
    public static final o00Ooo_2 UNDEFINED = new o00Ooo_2("UNDEFINED");
    public static final o00Ooo_2 REUSABLE_CLAIMED = new o00Ooo_2("REUSABLE_CLAIMED");
    public static final CoroutineHelpers THIRD_INSTANCE = new CoroutineHelpers();

    /**
     * A continuation that is not dispatched is resumed directly. A dispatched one is either handed
     * to its dispatcher or run on the event loop on this thread.
     */
    public static final void resumeWithDispatched(Object intermediateResult, AppSettings continuation, UnaryFunction intermediateCallback) {
        if (continuation instanceof OooO0o_2) {
            OooO0o_2 dispatched = (OooO0o_2) continuation;
            Throwable exception = ResultUtils.exceptionOrNull(intermediateResult);
            boolean cancelled = false;
            Object state;
            // A success with a callback is wrapped together with that callback. A failure is
            // wrapped with its exception, so state always matches intermediateResult.
            if (exception == null) {
                if (intermediateCallback != null) {
                    state = new oo000o_2(intermediateResult, intermediateCallback);
                } else {
                    state = intermediateResult;
                }
            } else {
                state = new kotlinx.coroutines.o00Ooo_2(exception, false);
            }
            AppSettings delegate = dispatched.OooOo0O;
            AppConfigRecord context = dispatched.getContext();
            oo0o0Oo_2 dispatcher = dispatched.OooOo0;
            // State and mode are stored before dispatching, because the dispatcher runs dispatched
            // later and reads them then.
            if (dispatcher.OooOOO(context)) {
                dispatched.OooOo0o = state;
                dispatched.OooOo00 = 1;
                dispatcher.OooOO0o(dispatched.getContext(), dispatched);
                return;
            }
            kotlinx.coroutines.o000Oo0_2 eventLoop = o00OO00O_2.OooO00o();
            // When the counter is at or above 2^32, the continuation is queued on the event loop
            // instead of being resumed on this stack.
            if (eventLoop.OooOo00 >= 4294967296L) {
                dispatched.OooOo0o = state;
                dispatched.OooOo00 = 1;
                eventLoop.OooOoO(dispatched);
                return;
            }
            // This increment is matched by the finally below, so the counter is restored even when
            // resuming throws.
            eventLoop.OooOooO(true);
            try {
                o0O0ooO_2 job = dispatched.getContext().get(o0O0ooO_2.OooO0O0_2.OooOOo);
                // A cancelled job resumes with the cancellation as a failure, never with the
                // result.
                if (job != null && !job.OooO00o()) {
                    CancellationException cancellation = job.OooOo00();
                    dispatched.OooO0O0(state, cancellation);
                    dispatched.resumeWith(FailureFactory.createFailure(cancellation));
                    cancelled = true;
                }
                if (!cancelled) {
                    Object countOrElement = dispatched.OooOo;
                    AppConfigRecord delegateContext = delegate.getContext();
                    Object oldValue = o00oO0o_2.OooO0O0(delegateContext, countOrElement);
                    o00OOO00_2 undispatched;
                    if (oldValue != o00oO0o_2.OooO00o_5) {
                        undispatched = o0Oo0oo_2.OooO0O0(delegate, delegateContext, oldValue);
                    } else {
                        undispatched = null;
                    }
                    try {
                        delegate.resumeWith(intermediateResult);
                        NoValue unit = NoValue.INSTANCE;
                    } finally {
                        // The context element is restored only when there is no undispatched
                        // record or that record reports true.
                        if (undispatched == null || undispatched.o00Ooo()) {
                            o00oO0o_2.OooO00o(delegateContext, oldValue);
                        }
                    }
                }
                // Queued continuations are drained before the counter is lowered again.
                while (eventLoop.Oooo00o()) {
                }
            } catch (Throwable th) {
                // Any Throwable from resuming or draining goes to the dispatched continuation
                // instead of propagating.
                dispatched.OooO0oo(th, null);
            } finally {
                eventLoop.OooOoO0(true);
            }
        } else {
            continuation.resumeWith(intermediateResult);
        }
    }

    /**
     * A null iterable gives "". Elements are joined with single spaces, and a space, backslash or
     * either quote gets a backslash before it. For example, ["a b", "x"] gives a\ b x.
     */
    public static String escapeAndJoin(Iterable iterable) {
        if (iterable == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String str : (Iterable<String>) iterable) {
            // The separator depends on the builder length, not on the element position. So ["",
            // "y"] gives "y" with no leading space, while ["y", ""] gives "y " with a trailing
            // space.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // A null element throws here.
            Validator.checkParameterNotNull(str, "<this>");
            IntSequenceBase range = new IntSpan(0, str.length() - 1);
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range));
            Iterator it = range.iterator();
            while (((IntSpanIterator) it).hasMore) {
                arrayList.add(Character.valueOf(str.charAt(((PrimitiveIntIterator) it).nextInt())));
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
        Validator.checkExpressionNotNull(sb2, "result.toString()");
        return sb2;
    }

    @Override
    public Object createDefaultParams() {
        List list = MeasurementConstants.VALUES;
        return d1.OooOOoo.OooO00o().OooOOo0();
    }

    /**
     * Maps 0 to 6 onto 1 to 7. Every other value, negatives included, gives 0.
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

    @Override
    public Object OooO0O0(CryptoKey key) throws GeneralSecurityException {
        return new KeyBackedPrimitive((cv1) key);
    }

    /**
     * The field lookup runs only once. The loaded flag is set even when the field is missing, so a
     * failed lookup is never retried and every later call does nothing.
     */
    public void setViewFlags(View v, int flags) {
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
            try {
                int i = field.getInt(v);
                // clears bits 0xc of mViewFlags, then sets the given flags
                viewFlagsField.setInt(v, flags | i & ~0xc);
            } catch (IllegalAccessException e2) {
            }
        }
    }

    @Override
    public void OooO0o0(Object state) {
        ((ListenerHolder.Listener) state).getClass();
    }
}
