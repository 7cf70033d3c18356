// Stand-in for the Google Mobile Ads ping worker (com.google.android.gms.internal.ads.xa): a queue
// of requests, the parameters every ping shares, and the sender.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class xa {
    public final BlockingQueue<hb> OooO00o = new LinkedBlockingQueue<>();
    public final LinkedHashMap OooO0O0 = new LinkedHashMap();
    private final Sender sender;

    public xa(Sender sender) {
        this.sender = sender;
    }

    /** The shared parameters overlaid with the request's own. */
    public Map OooO00o(Map shared, Map own) {
        LinkedHashMap merged = new LinkedHashMap(shared);
        merged.putAll(own);
        return merged;
    }

    public void OooO0O0(Map params, gb result) {
        sender.send((String) result.OooOOo, params);
    }

    public interface Sender {
        void send(String url, Map params);
    }
}
