// Stand-in for the Tink primitive made from a raw key (app.primitives.KeyBackedPrimitive).
package app.primitives;

import com.google.android.gms.internal.ads.cv1;

public final class KeyBackedPrimitive {
    public final cv1 key;

    public KeyBackedPrimitive(cv1 key) {
        this.key = key;
    }
}
