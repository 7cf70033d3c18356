/*
 * Keeps string-pair values by String key in insertion order and, after each insertion, removes the
 * oldest-inserted entry once size passes the owner's maxSize, recording it in the owner's
 * evictedEntries while holding the owner's lock.
 */
package app.ads.handlers;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairLruCache extends LinkedHashMap<String, Pair<String, String>> {
    public final SignalCache owner;

    public PairLruCache(SignalCache owner) {
        super();
        this.owner = owner;
    }

    // Records the evicted entry in the owner before it is dropped.
    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Pair<String, String>> eldest) {
        synchronized (owner) {
            if (size() <= owner.maxSize) {
                return false;
            }
            // Only the key and the pair's second element are recorded.
            owner.evictedEntries.add(new Pair<>(eldest.getKey(), (String) eldest.getValue().second));
            return size() > owner.maxSize;
        }
    }
}
