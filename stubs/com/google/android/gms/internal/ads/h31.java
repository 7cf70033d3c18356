// Stand-in for the Google Mobile Ads signal loader (com.google.android.gms.internal.ads.h31).
package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

public final class h31 {
    private final kk1 sources;
    private final pu executor;

    public h31(Context context, pu executor, kk1 sources, wb1 preloader, dl0 loader) {
        this.sources = sources;
        this.executor = executor;
    }

    /** The request JSON with every source's signals added, gathered on the executor. */
    public rn1 OooO00o(JSONObject request) {
        m0.Value result = new m0.Value();
        executor.execute(() -> {
            try {
                for (f31 source : sources.sources) {
                    if (source != null) {
                        source.OooO00o(request);
                    }
                }
                result.complete(request);
            } catch (RuntimeException e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }
}
