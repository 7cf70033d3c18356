/*
 * Holds one shared INSTANCE that creates three helper objects once in its constructor and exposes
 * them as final public fields.
 */
package ads.client;

import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.ads.ra;

public final class AdHelpers {
    public static final AdHelpers INSTANCE = new AdHelpers();

    public final oa firstHelper;
    public final pa secondHelper;
    public final ra flags;

    public AdHelpers() {
        this.firstHelper = new oa();
        this.secondHelper = new pa();
        this.flags = new ra();
    }
}
