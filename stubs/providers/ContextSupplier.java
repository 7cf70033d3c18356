package providers;

// Stand-in for an obfuscated Google measurement SDK class: supplies the application context.

import android.content.Context;
import com.google.android.gms.internal.measurement.oO00o00;

public class ContextSupplier implements oO00o00 {
    public Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
