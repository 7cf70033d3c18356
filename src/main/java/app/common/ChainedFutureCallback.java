/*
 * Serves two unrelated roles, chosen by the constructor. As a callback it walks a list of steps
 * carried by a result and reports outcomes to a delegate. When built from a Context it holds the
 * app's Resources and a package name so strings can be looked up by name. The two generic fields
 * are reinterpreted per role, so each method works only with the constructor that stored matching
 * types.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.g4;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.ln1;
import com.google.android.gms.internal.ads.m0;
import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.m60;
import com.google.android.gms.internal.ads.n60;
import com.google.android.gms.internal.ads.o60;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.rn1;
import com.your.faster.vpn.safeApp.R;

import java.math.BigInteger;
import java.util.List;

public final class ChainedFutureCallback implements ln1 {
    public Object delegate;
    public Object payload;

    @Override
    public final void OooO0OO(Object obj) {

        m60 result = (m60) obj;
        o60 source = (o60) payload;
        List list = result.OooO00o;
        ln1 callback = (ln1) delegate;
        // A null or empty list skips chaining and just runs a task for the callback on the
        // payload's executor.
        if (list != null && !list.isEmpty()) {
            // Runs each step after the previous one; failures are reported to the callback.
            rn1 chain = m0.OooO(null);
            // Each pass wraps the chain built so far together with the next step, so the final
            // chain covers the list in order.
            for (rn1 step : (List<rn1>) list) {
                chain = m0.OooOOO0(m0.OooO0oO(chain, Throwable.class, new pr(1, callback), source.OooO00o),
                        new n60(source, callback, step, 0), source.OooO00o);
            }
            m0.OooOOo0(chain, new m30(1, source, callback), source.OooO00o);
        } else {
            source.OooO00o.execute(new gv(2, callback));
        }
    }

    @Override
    public final void OooO0oo(Throwable th) {
        Object obj = delegate;
        ((ln1) obj).OooO0oo(th);
        // The delegate learns of the failure before the follow-up task for the payload is
        // scheduled.
        qu.OooO0o0.execute(new g4(3, (o60) payload));
    }

    public ChainedFutureCallback() {

        this.delegate = BigInteger.ONE;
        this.payload = "0";
    }

    public ChainedFutureCallback(Context context) {

        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.delegate = resources;
        this.payload = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public ChainedFutureCallback(o60 source, oy0 callback) {

        this.payload = source;
        this.delegate = callback;
    }

    public final String getStringByName(String name) {
        // getIdentifier returns 0 when the stored package has no string resource with that name,
        // so a missing name gives null; after any other constructor the Resources cast fails.
        int identifier = ((Resources) delegate).getIdentifier(name, "string", (String) payload);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) delegate).getString(identifier);
    }

    public final synchronized String getPackageName() {
        return (String) payload;
    }
}
