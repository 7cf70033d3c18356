/*
 * Immutable snapshot of one cache key and value with hit, miss and eviction counters, size limits
 * and optional timestamps. The constructor validates its inputs, and the two with-methods return
 * modified copies that pass through the same checks.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class CacheSnapshot {
    public final String key;

    public final String value;

    public final long hits;

    public final long misses;

    public final long evictions;

    public final long capacity;

    public final long maxBytes;

    /**
     * Boxed so that a time can be absent as null; the same holds for lastWrite, lastEvict and
     * enabled.
     */
    public final Long lastRead;

    public final Long lastWrite;

    public final Long lastEvict;

    public final Boolean enabled;

    public CacheSnapshot(String key, String value,
                         long hits, long misses, long evictions,
                         long capacity, long maxBytes,
                         Long lastRead, Long lastWrite,
                         Long lastEvict, Boolean enabled) {
        // Key and value must be non-null; a failed check throws before any field is set.
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        // Counters must be non-negative and a failed check throws IllegalArgumentException;
        // capacity is never checked, so it may be negative.
        Preconditions.checkArgument(hits >= 0);
        Preconditions.checkArgument(misses >= 0);
        Preconditions.checkArgument(evictions >= 0);
        Preconditions.checkArgument(maxBytes >= 0); // zero is allowed, negative only invalid

        this.key = key;
        this.value = value;
        this.hits = hits;
        this.misses = misses;
        this.evictions = evictions;
        this.capacity = capacity;
        this.maxBytes = maxBytes;
        this.lastRead = lastRead;
        this.lastWrite = lastWrite;
        this.lastEvict = lastEvict;
        this.enabled = enabled;
    }

    // Copy with the given lastWrite, lastEvict and enabled values
    public final CacheSnapshot withTimes(Long lastWrite, Long lastEvict, Boolean enabled) {
        return new CacheSnapshot(key, value, hits, misses, evictions, capacity,
                maxBytes, lastRead, lastWrite, lastEvict,
                enabled);
    }

    // Copy with the given maxBytes and lastRead values
    public final CacheSnapshot withCounts(long maxBytes, long lastRead) {
        // The long lastRead is boxed here, so a copy made this way always has a non-null lastRead.
        return new CacheSnapshot(key, value, hits, misses, evictions, capacity, maxBytes,
                lastRead, lastWrite, lastEvict, enabled);
    }
}
