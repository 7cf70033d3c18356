/*
 * Returns a per-app advertising id and limit-ad-tracking pair from an in-memory cache keyed by app
 * id. The pair is refreshed through AdvertisingIdClient once the entry's elapsed-realtime expiry
 * passes. Lifetime and backoff come from per-app config, and errors reaching the outer handler are
 * cached as an empty id, so the client is not retried before expiry. An MD5 variant hashes either
 * the real id or a fixed zero id. Five persisted counters are exposed from shared preferences.
 */
package app.measurement;

import android.content.Context;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

/** Provides advertising id retrieval with TTL cache and backoff semantics. */
public final class AdvertisingIdHelper extends CoreComponent {
    public final PersistedLong lastDeleteStale;
    public final PersistedLong backoff;
    public final PersistedLong lastUpload;
    public final PersistedLong lastUploadAttempt;
    public final PersistedLong midnightOffset;
    public final HashMap adCache = new HashMap<>();


    /**
     * The preferences component must already be created, and each PersistedLong starts at 0 under
     * its key.
     */
    public AdvertisingIdHelper(EventProcessor processor) {
        super(processor);
        MeasurementCore.requireCreated(this.core.preferencesComponent);
        this.lastDeleteStale = new PersistedLong(this.core.preferencesComponent, "last_delete_stale", 0L);
        MeasurementCore.requireCreated(this.core.preferencesComponent);
        this.backoff = new PersistedLong(this.core.preferencesComponent, "backoff", 0L);
        MeasurementCore.requireCreated(this.core.preferencesComponent);
        this.lastUpload = new PersistedLong(this.core.preferencesComponent, "last_upload", 0L);
        MeasurementCore.requireCreated(this.core.preferencesComponent);
        this.lastUploadAttempt = new PersistedLong(this.core.preferencesComponent, "last_upload_attempt", 0L);
        MeasurementCore.requireCreated(this.core.preferencesComponent);
        this.midnightOffset = new PersistedLong(this.core.preferencesComponent, "midnight_offset", 0L);
    }

    @Deprecated
    public final Pair getAdvertisingIdInfo(String appId) {
        this.ensureState();
        MeasurementCore svc = this.core;
        svc.clock.getClass();
        long currentMillis = SystemClock.elapsedRealtime();
        final HashMap cache = this.adCache;
        AdIdEntry entry = (AdIdEntry) cache.get(appId);

        // A hit needs the current elapsed time strictly before expiresAt. An entry created at
        // 50,000 with a 30,000 ms lifetime serves calls until 79,999.
        if (entry != null && currentMillis < entry.expiresAt) {
            Boolean limitAdTracking = entry.limitAdTracking;
            String id = entry.id;
            return new Pair(id, limitAdTracking);
        } else {
            ConfigFlag refreshTtl = ConfigFlagRegistry.AD_ID_CACHE_MS;
            AppConfig appConfig = svc.analyticsHelper;
            long duration = appConfig.getLongValue(appId, refreshTtl);
            // Expiry is fixed before the lookup, so time spent inside the client call counts
            // against the lifetime.
            long expiry = currentMillis + duration;
            AdIdEntry updatedEntry;

            try {
                long minGap = appConfig.getLongValue(appId, ConfigFlagRegistry.AD_ID_BACKOFF_MS);
                Context ctx = svc.context;
                AdvertisingIdClient.Info info;

                // With a positive backoff, a GooglePlayServicesNotAvailableException may reuse an entry that expired
                // less than minGap ago. Without backoff the exception reaches the outer catch.
                if (minGap > 0) {
                    try {
                        info = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
                    } catch (GooglePlayServicesNotAvailableException e) {
                        // A stale entry stays usable within the backoff window after expiry. If it
                        // expired at 80,000 with backoff 10,000, a call at 85,000 returns it and
                        // leaves the cache unchanged, while one at 91,000 falls through.
                        if (entry != null && currentMillis < entry.expiresAt + minGap) {
                            String id = entry.id;
                            Boolean limitAdTracking = entry.limitAdTracking;
                            return new Pair(id, limitAdTracking);
                        } else {
                            info = null;
                        }
                    }
                } else {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
                }

                // This is reached only when the client was unavailable and no usable entry
                // existed. The fixed id is returned without caching, so the next call tries again.
                if (info == null) {
                    Boolean limitAdTracking = Boolean.FALSE;
                    String id = "00000000-0000-0000-0000-000000000000";
                    return new Pair(id, limitAdTracking);
                } else {
                    String adId = info.getId();
                    boolean trackingLimited = info.isLimitAdTrackingEnabled();

                    // A null id from the client is stored as an empty string.
                    if (adId != null) {
                        updatedEntry = new AdIdEntry(expiry, adId, trackingLimited);
                    } else {
                        updatedEntry = new AdIdEntry(expiry, "", trackingLimited);
                    }
                }
            } catch (Exception e) {
                // Any other failure, including the unavailable exception when backoff is zero,
                // caches an empty id with tracking not limited for the full lifetime.
                MeasurementLogger logger = svc.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                logger.errorLogger.log(e, "Unable to get advertising id");
                updatedEntry = new AdIdEntry(expiry, "", false);
            }

            cache.put(appId, updatedEntry);
            Boolean limitAdTracking2 = updatedEntry.limitAdTracking;
            String id2 = updatedEntry.id;
            return new Pair(id2, limitAdTracking2);
        }
    }

    /**
     * Hashes the chosen id's bytes (platform default charset) with MD5 and returns 32 uppercase
     * hex digits, or null when no digest is available. The sign-1 BigInteger keeps the value
     * positive and %032X pads it, so a hash starting with bytes 00 1A yields text starting 001A.
     */
    @Deprecated
    public final String getMd5AdvertisingId(String appId, boolean useRealAdId) {
        this.ensureState();
        String input;
        if (useRealAdId) {
            Pair info = this.getAdvertisingIdInfo(appId);
            input = (String) info.first;
        } else {
            input = "00000000-0000-0000-0000-000000000000";
        }

        MessageDigest digest = MeasurementUtils.getMd5Digest();
        if (digest == null) {
            return null;
        } else {
            byte[] bytes = input.getBytes();
            byte[] hash = digest.digest(bytes);
            BigInteger big = new BigInteger(1, hash);
            return String.format(Locale.US, "%032X", big);
        }
    }

    /**
     * Resetting leaves the id cache and persisted values untouched.
     */
    @Override
    public final void onReset() {
    }
}
