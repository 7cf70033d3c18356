/*
 * Shared ValueSupplier that, on each call, returns the value from the w1 accessor chain; nothing
 * is cached here.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.w1;

import java.util.List;

public final class FlagsSupplier implements ValueSupplier {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();

    @Override
    public final Object supplyValue() {
        List registry = ConfigFlagRegistry.flags;
        return w1.OooOOoo.OooO00o().OooO0O0();
    }
}
