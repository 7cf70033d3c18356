/*
 * Implements the an1 callback with two behaviours chosen by kind. Kind 0 turns a JSON input stream
 * into a SignalRequest that carries the request bundle as JSON. Every other kind assembles a set
 * of signal sources and filters from the s00 payload, then asks an h31 loader to run them on the
 * argument bundle. The payload's type depends on kind, up for 0 and s00 otherwise, and a mismatch
 * fails with ClassCastException at the cast.
 */
package app.ads.handlers;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.an1;
import com.google.android.gms.internal.ads.d41;
import com.google.android.gms.internal.ads.dl0;
import com.google.android.gms.internal.ads.f31;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.h31;
import com.google.android.gms.internal.ads.h41;
import com.google.android.gms.internal.ads.k41;
import com.google.android.gms.internal.ads.k51;
import com.google.android.gms.internal.ads.kk1;
import com.google.android.gms.internal.ads.m0;
import com.google.android.gms.internal.ads.p41;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.r31;
import com.google.android.gms.internal.ads.rn1;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.ads.s41;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.v41;
import com.google.android.gms.internal.ads.wb1;
import com.google.android.gms.internal.ads.y11;
import com.google.android.gms.internal.ads.z31;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import ads.client.AdHelpers;
import ads.client.RequestSession;

import org.json.JSONException;

public final class SignalFunction implements an1 {
    // Selects which branch of OooO0o0 runs.
    public final int kind;
    /**
     * Cast to up when kind is 0 and to s00 otherwise, so it must match the kind given at
     * construction.
     */
    public final Object payload;

    public SignalFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The argument must be an InputStream for kind 0 and a Bundle for any other kind, and every
     * kind value other than 0 takes the default branch.
     */
    @Override
    public final rn1 OooO0o0(Object argument) throws IOException, JSONException {
        JsonReader stream;
        switch (this.kind) {
            case 0: {
                up requestObject = (up) this.payload;
                // SignalRequest consumes one whole top-level JSON object from this reader and
                // throws IOException on malformed input.
                stream = new JsonReader(new InputStreamReader((InputStream) argument));
                SignalRequest params = new SignalRequest(stream);
                Bundle bundle = requestObject.OooOOo;
                try {
                    params.bundleJson = RequestSession.INSTANCE.settings.toJson(bundle).toString();
                } catch (JSONException ignored) {
                    // If the bundle cannot be serialized, an empty JSON object stands in, so
                    // bundleJson is not left null on this path.
                    params.bundleJson = "{}";
                }
                return m0.OooO(params);
            }
            default: {
                Bundle requestBundle = (Bundle) argument;
                s00 factory = (s00) this.payload;
                Context context = factory.OooO0O0.OooO0O0.OooO00o;
                // checkNotNull throws NullPointerException on a null value, so a missing context,
                // scheduler or params field aborts the build before any source is created.
                Preconditions.checkNotNull(context);
                pu gmsCoreScheduler = qu.OooO00o;
                Preconditions.checkNotNull(gmsCoreScheduler);
                up params = factory.OooO00o.OooO00o;
                Preconditions.checkNotNull(params.OooOo0);
                p41 schedulerSource = new p41(gmsCoreScheduler);
                // Each y11 pairs a source with a long and a ScheduledExecutorService fetched anew
                // from factory.OooO0O0.OooOO0O, and the long is 0 for all but delayedSignal.
                ScheduledExecutorService executor = (ScheduledExecutorService) factory.OooO0O0.OooOO0O.OooO0O0();
                y11 schedulerSignal = new y11(schedulerSource, 0, executor);
                ScheduledExecutorService sourceExecutor = (ScheduledExecutorService) factory.OooO0O0.OooOO0O.OooO0O0();
                Preconditions.checkNotNull(factory.OooO0O0.OooO0O0.OooO00o);
                v41 delayedSource = new v41(sourceExecutor);
                ScheduledExecutorService delayedExecutor = (ScheduledExecutorService) factory.OooO0O0.OooOO0O.OooO0O0();
                // This long comes from the AdHelpers flag keyed by sa.o00OO0oO and is unboxed from
                // a Long, so a flag of another type fails the cast.
                y11 delayedSignal = new y11(delayedSource, ((Long) AdHelpers.INSTANCE.flags.OooO00o(sa.o00OO0oO)).longValue(), delayedExecutor);
                gt deviceInfo = new gt();
                Context context1 = factory.OooO0O0.OooO0O0.OooO00o;
                Preconditions.checkNotNull(context1);
                up requestParams = factory.OooO00o.OooO00o;
                // Besides the scheduler and an executor, deviceSource takes
                // factory.OooO00o.OooO0O0 and two fields of the request params.
                r31 deviceSource = new r31(deviceInfo, context1, (ScheduledExecutorService) factory.OooO0O0.OooOO0O.OooO0O0(),
                        gmsCoreScheduler,
                        factory.OooO00o.OooO0O0,
                        requestParams.OooOoo,
                        requestParams.OooOoo0);
                y11 deviceSignal = new y11(deviceSource, 0, (ScheduledExecutorService) factory.OooO0O0.OooOO0O.OooO0O0());
                y11 extraSignal = new y11(new k51(gmsCoreScheduler), 0, (ScheduledExecutorService) factory.OooO0O0.OooOO0O.OooO0O0());
                Preconditions.checkNotNull(factory.OooO0O0.OooO0O0.OooO00o);
                Preconditions.checkNotNull(requestParams.OooOo0);
                z31 basicSource = new z31(gmsCoreScheduler);
                // Exactly six filters fill the array, and indices 0 to 5 are the order in which
                // kk1.OooOOOo receives them.
                f31[] requestFilters = new f31[6];
                Preconditions.checkNotNull(factory.OooO0O0.OooO0O0.OooO00o);
                requestFilters[0] = new k41(gmsCoreScheduler);
                Preconditions.checkNotNull(gmsCoreScheduler);
                List<String> extras = factory.OooO00o.OooO00o.OooOo0O;
                Preconditions.checkNotNull(extras);
                requestFilters[1] = new s41(gmsCoreScheduler, extras);
                requestFilters[2] = factory.OooO00o();
                Preconditions.checkNotNull(factory.OooO0O0.OooO0O0.OooO00o);
                requestFilters[3] = new h41(
                        (qt) factory.OooO0O0.OoooOo0.OooO0O0(),
                        (ScheduledExecutorService) factory.OooO0O0.OooOO0O.OooO0O0(),
                        gmsCoreScheduler);
                requestFilters[4] = (f31) factory.OooO0O0.o0Oo0oo.OooO0O0();
                requestFilters[5] = new d41(
                        (qt) factory.OooO0O0.OoooOo0.OooO0O0(),
                        (ScheduledExecutorService) factory.OooO0O0.OooOO0O.OooO0O0(),
                        gmsCoreScheduler);
                // The four y11 signals, basicSource and the filter array are combined into one
                // container in this argument order.
                kk1 fillerContainer = kk1.OooOOOo(schedulerSignal, delayedSignal, deviceSignal, extraSignal, basicSource, requestFilters);
                wb1 preloaderManager = (wb1) factory.OooO0OO.OooO0O0();
                dl0 loader = (dl0) factory.OooO0O0.OoooO0.OooO0O0();
                h31 signalLoader = new h31(context, gmsCoreScheduler, fillerContainer, preloaderManager, loader);
                // Unlike kind 0, a JSONException from serializing the bundle is not caught here
                // and propagates to the caller.
                return signalLoader.OooO00o(RequestSession.INSTANCE.settings.toJson(requestBundle));
            }
        }
    }
}
