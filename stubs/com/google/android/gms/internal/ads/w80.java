// Stand-in for the Google Mobile Ads response info held in this process
// (com.google.android.gms.internal.ads.w80), answering ResponseInfoStub's transactions.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.List;

import ads.client.ResponseInfoStub;
import ads.client.VideoInfo;

public final class w80 extends ResponseInfoStub {
    /** Adapter class name (transaction 1). */
    public final String OooOOo;
    /** Response id (transaction 2). */
    public final String OooOOoo;
    /** Adapter responses (transaction 3). */
    public final List<VideoInfo> OooOo0O;
    /** The adapter response that loaded (transaction 4). */
    private final VideoInfo loaded;
    /** Response extras (transaction 5). */
    public final Bundle OooOoO;
    /** Session id (transaction 6). */
    public final String OooOo00;

    public w80(String adapterClassName, String id, List<VideoInfo> responses, VideoInfo loaded, Bundle extras, String sessionId) {
        this.OooOOo = adapterClassName;
        this.OooOOoo = id;
        this.OooOo0O = responses;
        this.loaded = loaded;
        this.OooOoO = extras;
        this.OooOo00 = sessionId;
    }

    @Override
    public String getAdapterClassName() {
        return OooOOo;
    }

    @Override
    public Bundle getExtras() {
        return OooOoO;
    }

    @Override
    public String getId() {
        return OooOOoo;
    }

    @Override
    public List getResponses() {
        return OooOo0O;
    }

    @Override
    public String getSessionId() {
        return OooOo00;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return loaded;
    }
}
