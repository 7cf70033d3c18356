/*
 * Maps an Exception argument to a null result after passing 6 to du.OooO0oO; INSTANCE is one
 * shared instance with no state of its own.
 */
package app.ads.handlers;

import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.uh1;

import java.util.ArrayList;

public final class NullOnErrorFunction implements uh1 {

    public static final NullOnErrorFunction INSTANCE = new NullOnErrorFunction();

    @Override
    public final Object apply(Object obj) {
        final Exception exception = (Exception) obj;
        ArrayList arrayList = AdReportConfig.sharedList;
        du.OooO0oO(6);
        return null;
    }
}
