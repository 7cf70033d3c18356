// Stand-in for the Google Mobile Ads signal cache (app.ads.handlers.SignalCache): its size limit and
// the entries PairLruCache pushed out.
package app.ads.handlers;

import android.util.Pair;

import java.util.ArrayList;

public final class SignalCache {
    public final int maxSize;
    public final ArrayList<Pair<String, String>> evictedEntries = new ArrayList<>();

    public SignalCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
