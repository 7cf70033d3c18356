/*
 * Shared ValueSupplier that, on each call, returns the value reached through the h3 accessor
 * chain, cast to i3; nothing is cached here.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.h3;
import com.google.android.gms.internal.measurement.i3;

import java.util.List;

public final class ConfigSupplier implements ValueSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object supplyValue() {
        List registry = ConfigFlagRegistry.flags;
        return ((i3) h3.OooOOoo.OooOOo.OooO00o()).OooO0O0();
    }
}
