// Stand-in for the Google Mobile Ads signal component graph (com.google.android.gms.internal.ads.s00).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class s00 {
    public final Request OooO00o;
    public final Graph OooO0O0;
    /** Provides the preloader manager. */
    public final tv1 OooO0OO;
    private final f31 requestFilter;

    public s00(Request request, Graph graph, tv1 preloader, f31 requestFilter) {
        this.OooO00o = request;
        this.OooO0O0 = graph;
        this.OooO0OO = preloader;
        this.requestFilter = requestFilter;
    }

    /** The request's own signal filter. */
    public f31 OooO00o() {
        return requestFilter;
    }

    public static final class Request {
        public final up OooO00o;
        public final Object OooO0O0;

        public Request(up params, Object adUnit) {
            this.OooO00o = params;
            this.OooO0O0 = adUnit;
        }
    }

    public static final class Graph {
        public final ContextHolder OooO0O0;
        /** Provides scheduled executors. */
        public final tv1 OooOO0O;
        /** Provides the signal client. */
        public final tv1 OoooOo0;
        /** Provides an extra signal filter. */
        public final tv1 o0Oo0oo;
        /** Provides the signal loader. */
        public final tv1 OoooO0;

        public Graph(ContextHolder context, tv1 executors, tv1 client, tv1 filter, tv1 loader) {
            this.OooO0O0 = context;
            this.OooOO0O = executors;
            this.OoooOo0 = client;
            this.o0Oo0oo = filter;
            this.OoooO0 = loader;
        }
    }

    public static final class ContextHolder {
        public final Context OooO00o;

        public ContextHolder(Context context) {
            this.OooO00o = context;
        }
    }
}
