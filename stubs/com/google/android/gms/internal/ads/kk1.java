// Stand-in for the Google Mobile Ads signal source set (com.google.android.gms.internal.ads.kk1).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class kk1 {
    public final List<f31> sources;

    private kk1(List<f31> sources) {
        this.sources = sources;
    }

    /** All the given sources, in order. */
    public static kk1 OooOOOo(f31 first, f31 second, f31 third, f31 fourth, f31 fifth, f31[] more) {
        List<f31> all = new ArrayList<>(Arrays.asList(first, second, third, fourth, fifth));
        all.addAll(Arrays.asList(more));
        return new kk1(all);
    }
}
