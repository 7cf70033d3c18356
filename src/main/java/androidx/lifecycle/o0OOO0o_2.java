package androidx.lifecycle;

import com.google.android.gms.internal.ads.ab2;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.za2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class o0OOO0o_2 implements ey0 {
    public final Object OooOOo;

    public o0OOO0o_2(za2 source) { this.OooOOo = source; }

    /**
     * Both branches create a HashMap, so the argument never changes the result.
     */
    public o0OOO0o_2(int i) {
        if (i != 1) {
            this.OooOOo = new HashMap();
        } else {
            this.OooOOo = new HashMap();
        }
    }

    /**
     * Returns the AtomicReference for str, creating it on first request; later calls with the same
     * key get that same instance.
     */
    public final AtomicReference OooO00o(String str) {
        synchronized (this) {
            if (!((Map) this.OooOOo).containsKey(str)) {
                ((Map) this.OooOOo).put(str, new AtomicReference());
            }
            return (AtomicReference) ((Map) this.OooOOo).get(str);
        }
    }

    @Override // com.google.android.gms.internal.ads.ey0
    public final void OooO0o0(Object obj) { ab2 value = (ab2) obj; }
}
