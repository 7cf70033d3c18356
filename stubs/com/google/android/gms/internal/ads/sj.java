// Stand-in for the ad SDK's JavaScript session with its registered event handlers.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public class sj extends rj {
    public final HashSet OooOOoo = new HashSet();
    public final Handlers OooOOo = new Handlers();

    public static final class Handlers {
        public void OooO0oo(String key, tg handler) {
        }
    }
}
