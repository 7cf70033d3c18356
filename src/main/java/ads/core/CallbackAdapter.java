/*
 * One adapter implements several callback interfaces, and each entry point casts the shared
 * payload to the type that callback expects, so whoever builds an instance must pair it with the
 * matching payload. Only OooO0o0 branches on kind; the other callbacks ignore it. Task completion
 * is mirrored onto a dg1 future by cancellation, result or exception. The JsonReader constructor
 * fixes kind at 8 and keeps the parsed description string as the payload.
 */
package ads.core;

import android.content.Context;
import android.util.JsonReader;
import android.util.Pair;

import com.google.android.gms.internal.ads.aq0;
import com.google.android.gms.internal.ads.bt0;
import com.google.android.gms.internal.ads.dg1;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.e91;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.h6;
import com.google.android.gms.internal.ads.h7;
import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.ja2;
import com.google.android.gms.internal.ads.k6;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.ln1;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.na1;
import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.q81;
import com.google.android.gms.internal.ads.s61;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.v81;
import com.google.android.gms.internal.ads.va1;
import com.google.android.gms.internal.ads.vd0;
import com.google.android.gms.internal.ads.wd0;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.y10;
import com.google.android.gms.internal.ads.ya1;
import com.google.android.gms.internal.ads.z7;

import java.io.IOException;

import app.ads.handlers.AdEventLogger;
import app.ads.handlers.AdReportConfig;
import app.ads.handlers.SignalRequest;
import app.ads.AdsRuntime;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

public final class CallbackAdapter implements ln1, gb0, mz, h7, wd0, s61, OnCompleteListener, ey0 {
    /**
     * Selects the branch in OooO0o0: 3, 7 and 9 have their own cases, and every other value,
     * including 8 and 13 from the other constructors, goes to the default case.
     */
    public final int kind;

    /**
     * Its type depends on which callback is used; a payload of the wrong type fails with
     * ClassCastException at that method's cast.
     */
    public final Object payload;

    public CallbackAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind at 13 and takes the shared aq0.OooO00o value as the payload.
     */
    public CallbackAdapter() {
        this.kind = 13;
        v81 usuallyNonsense = aq0.OooO00o;
        this.payload = usuallyNonsense;
    }

    @Override
    public final void OooO(p8 target) {
        target.OooOO0((z7) this.payload);
    }

    /**
     * Cancellation is checked before success, so a cancelled task cancels the future even if other
     * state is set; the failure path runs only when neither holds.
     */
    @Override
    public final void onComplete(Task superTask) {
        dg1 future = (dg1) payload;
        if (superTask.isCanceled()) {
            future.cancel(false);
            return;
        }
        if (superTask.isSuccessful()) {
            future.OooO0oo(superTask.getResult());
            return;
        }
        Exception e = superTask.getException();
        // A task that is neither cancelled nor successful must carry an exception; a null one is
        // raised as an illegal state rather than forwarded to the future.
        if (e == null) {
            throw new IllegalStateException();
        }
        future.OooO(e);
    }

    @Override
    public final void OooO0OO(Object result) {
        SignalRequest request = (SignalRequest) result;
        du.OooO0O0("Initialized webview successfully for SDKCore.");
    }

    /**
     * Passes success to the e91 in bt.OooO0O0, then calls Oooo0 on its OooO00o. Any Throwable from
     * that second call is wrapped in q81. A q81 from either step is caught, du.OooO0oO(5) is
     * called, and a vd0 carrying the original cause is thrown.
     */
    @Override
    public final void OooOOo(boolean success, Context context, i90 params) throws vd0 {
        bt0 bt = (bt0) this.payload;
        try {
            ((e91) bt.OooO0O0).OooO0O0(success);
            e91 engine = (e91) bt.OooO0O0;
            engine.getClass();
            try {
                engine.OooO00o.Oooo0();
            } catch (Throwable th) {
                throw new q81(th);
            }
        }
        catch (q81 wrapped) {
            du.OooO0oO(
                    5);
            throw new vd0(wrapped.getCause());
        }
    }

    /**
     * Reports the throwable under the signal-collection tag, records an "sgf" event through the
     * AdReportConfig payload's sink and context, then calls du.OooO0oO(6); sgf_reason is null when
     * the throwable has no message.
     */
    @Override
    public final void OooO0oo(Throwable th) {
        AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        var reportConfig = (AdReportConfig) payload;
        AdEventLogger.logEvent(reportConfig.eventSink, reportConfig.eventContext, "sgf", new Pair<>("sgf_reason", th.getMessage()));
        du.OooO0oO(6);
    }

    /**
     * obj is the receiver, and the payload is what gets handed to it; both are cast according to
     * kind.
     */
    @Override
    public final void OooO0o0(Object obj) {
        switch (kind) {
            case 3:
                Context context = (Context) payload;
                o90 contextReceiver = (o90) obj;
                contextReceiver.OooO0oo(context);
                break;
            case 7:
                h6 event = (h6) payload;
                k6 eventReceiver = (k6) obj;
                eventReceiver.o00O0OOo(event);
                break;
            // Gives the consumer the holder's OooOOoo field.
            case 9:
                na1 holder = (na1) payload;
                ya1 consumer = (ya1) obj;
                va1 holderValue = (va1) holder.OooOOo;
                consumer.OooO(holder.OooOOoo);
                break;
            // Any kind other than 3, 7 or 9 lands here, so the payload must be a ja2 and obj a
            // y10.
            default:
                ja2 source = (ja2) this.payload;
                y10 listener = (y10) obj;
                // static read kept for its class-loading side effect
                int ignored = k92.OoooOOO;
                listener.OooOoO(source.OooOOO);
                break;
        }
    }

    /**
     * A true result calls OooO0OO on the su payload; false passes OooO0O0 a wv0 with the failure
     * message and code 1.
     */
    @Override
    public final void OooO0o(boolean z) {
        /* Image Web View load failed or succeeded. */
        if (z) {
            ((su)payload).OooO0OO();
        } else {
            ((su)payload).OooO0O0(new wv0("Image Web View failed to load.", 1));
        }
    }

    /**
     * Reads one JSON object and keeps only the last "description" string, or "" if there is none.
     * Other values are consumed or skipped so the reader reaches the closing brace that endObject
     * requires.
     */
    public CallbackAdapter(JsonReader jsonReader) throws IOException {
        this.kind = 8;
        String description = "";
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch(jsonReader.nextName()) {
                case "code":
                    // The number must be read so that the reader moves past it, even though it is
                    // not kept.
                    jsonReader.nextInt();
                    break;
                case "description":
                    description = jsonReader.nextString();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }

        jsonReader.endObject();
        this.payload = description;
    }
}
