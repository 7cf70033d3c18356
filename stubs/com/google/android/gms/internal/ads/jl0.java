// Stand-in for the Google Mobile Ads initialization event tracker (com.google.android.gms.internal.ads.jl0):
// events waiting to be sent and the sender.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class jl0 {
    /** Whether the "init finished" event was sent. */
    public boolean OooO0Oo;
    public final List<Map> OooO0O0 = new ArrayList<>();
    public final Sender OooO0o;

    public jl0(Sender sender) {
        this.OooO0o = sender;
    }

    /** A new event with the time it was made. */
    public HashMap OooO0o0() {
        HashMap<String, String> event = new HashMap<>();
        event.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return event;
    }

    public interface Sender {
        void OooO00o(Map event, boolean immediately);
    }
}
