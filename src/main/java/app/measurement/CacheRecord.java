/*
 * Immutable cached key/value entry with its write time, pinned flag and expiry; only the dirty
 * flag can change after construction.
 */
package app.measurement;

public final class CacheRecord {
    public final String key;
    public final String value;
    public final long timestamp;
    public boolean dirty;
    public final boolean pinned;
    public final long expiry;
    public CacheRecord(final String key, final String value, final long timestamp) {
        this(key, value, timestamp, false, 0L);
    }
    public CacheRecord(
            final String key, final String value, final long timestamp, final boolean pinned, final long expiry) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        // Every new record starts clean, whichever constructor builds it.
        dirty = false;
        this.pinned = pinned;
        this.expiry = expiry;
    }
}
