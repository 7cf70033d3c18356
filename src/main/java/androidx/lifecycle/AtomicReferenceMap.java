/*
 * Keeps one AtomicReference per string key in the map held in contents, creating it on first
 * request, so every caller asking for the same key shares one reference.
 */
package androidx.lifecycle;

import com.google.android.gms.internal.ads.ab2;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.za2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceMap implements ey0 {
    public final Object contents;

    public AtomicReferenceMap(za2 source) { this.contents = source; }

    public AtomicReferenceMap(int i) {
        if (i != 1) {
            this.contents = new HashMap();
        } else {
            this.contents = new HashMap();
        }
    }

    /**
     * The containsKey check, the put and the get share one lock, so concurrent first requests for
     * a key cannot each install a separate reference.
     */
    public final AtomicReference referenceFor(String str) {
        synchronized (this) {
            if (!((Map) this.contents).containsKey(str)) {
                ((Map) this.contents).put(str, new AtomicReference());
            }
            return (AtomicReference) ((Map) this.contents).get(str);
        }
    }

    @Override // com.google.android.gms.internal.ads.ey0
    public final void OooO0o0(Object obj) { ab2 value = (ab2) obj; }
}
