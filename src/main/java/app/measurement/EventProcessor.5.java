package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.oo1;
import com.google.android.gms.internal.measurement.n3;
import com.google.android.gms.internal.measurement.o0OO0;
import com.google.android.gms.internal.measurement.o0OO00OO;
import com.google.android.gms.internal.measurement.o0OO00o0;
import com.google.android.gms.internal.measurement.oo0ooO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import collection.SimpleMap;
import app.measurement.Checks;

/**
 * Upload state fields are used from the worker thread; uploadEvents checks that before touching
 * them.
 */
public final class EventProcessor implements Component {
    public AnalyticsDatabase database;

    public EventCleanup eventCleanup;

    public PersistedState persistedState;

    public EventTransformer eventTransformer;

    public long lastUploadTime;

    public ArrayList conditionalProperties;

    /**
     * Set once a batch has been handed to the network client.
     */
    public boolean uploadRequestSent;

    /**
     * True while {@link #uploadEvents()} runs.
     */
    public boolean uploadInProgress;

    /**
     * Row ids of the bundles of the upload in flight, or null if there is none.
     */
    public ArrayList pendingBundles;

    public boolean initialized = false;

    public final MeasurementCore services;

    /**
     * Row id of the newest raw event, or -1 if not known.
     */
    public long lastRawEventId;

    public final UploadEndpointProvider uploadEndpoints;

    public final BundleSerializer bundleTool;

    public final NetworkClient networkClient;

    public final ConfigManager configCache;

    /**
     * Per-app records keyed by app id, used to replace the instance id when it is redacted.
     */
    public final HashMap appRequestRecords;

    /**
     * Runs on the worker thread. An upload starts only when service use is decided and false,
     * lastUploadTime is not positive, no batch is pending, the network is connected, and the queue
     * for the chosen app holds bundles.
     */
    public final void uploadEvents() {
        NetworkClient client = networkClient;
        MeasurementCore core = services;
        getWorker().checkOnThread();
        ensureReady();
        uploadInProgress = true;
        try {
            Boolean useService = core.getServiceState().useService;
            if (useService == null) {
                getLogger().warning.log("Upload data called on the client side before use of service was decided");
                return;
            }
            if (useService) {
                getLogger().error.log("Upload called in the client side when service should be used");
                return;
            }
            // A positive lastUploadTime sends this call to scheduleNextUpload instead of uploading
            // now.
            if (lastUploadTime > 0L) {
                scheduleNextUpload();
                return;
            }

            getWorker().checkOnThread();
            // A non-null pendingBundles means an earlier batch has not finished, so no second
            // batch is started.
            if (pendingBundles != null) {
                getLogger().debug.log("Uploading requested multiple times");
                return;
            }
            checkInitialized(client);
            if (!client.isNetworkConnected()) {
                getLogger().debug.log("Network not connected, ignoring upload request");
                scheduleNextUpload();
                return;
            }

            long nowTime = System.currentTimeMillis();

            // A null app id reads the value not tied to any app.
            int batchCount = getConfig().getInt((String) null, MeasurementConstants.maxUploadRows);
            getConfig();
            // Raw events are processed in up to batchCount rounds, stopping early once
            // processRawEventBatch returns false. staleBefore is now minus the retention window:
            // with now 1000000000 and retention 86400000 it is 913600000.
            long staleBefore = nowTime - (Long) MeasurementConstants.retentionMillis.get(null);
            for (int i = 0; i < batchCount && processRawEventBatch(staleBefore); i++) {
            }

            long lastAttempt = persistedState.lastUploadAttempt.get();
            if (lastAttempt != 0L) {
                getLogger().verbose.logWithArg(Math.abs(nowTime - lastAttempt),
                        "Uploading events. Elapsed time since last upload attempt (ms)");
            }

            AnalyticsDatabase queueDb = database;
            checkInitialized(queueDb);
            String appId = queueDb.getNextQueuedAppId();
            long lastRowId = -1L;
            // With nothing queued, this call uploads nothing. At most one config fetch is started,
            // and the method returns.
            if (TextUtils.isEmpty(appId)) {
                // Nothing queued: refresh the oldest expired config of an app with pending raw events.
                lastRawEventId = -1L;
                AnalyticsDatabase configDb = database;
                checkInitialized(configDb);
                MeasurementCore dbCore = configDb.core;

                getConfig();
                long timeEnd = nowTime - (Long) MeasurementConstants.retentionMillis.get(null);

                configDb.checkOnWorkerThread();
                configDb.checkReady();
                String expiredAppId = null;
                Cursor c = null;
                try {
                    // At most one app is chosen per call. It must have raw events and a config
                    // fetched before timeEnd, and it is ordered by failed_config_fetch_time
                    // ascending.
                    c = configDb.getDatabase().rawQuery("select app_id from apps where app_id in (select distinct app_id from raw_events) and config_fetched_time < ? order by failed_config_fetch_time limit 1;",
                            new String[]{String.valueOf(timeEnd)});
                    if (!c.moveToFirst()) {
                        MeasurementLogger output = dbCore.logger;
                        MeasurementCore.requireComponentReady(output);
                        output.debug.log("No expired configs for apps with pending events");
                    } else {
                        expiredAppId = c.getString(0);
                    }
                } catch (SQLiteException e) {
                    MeasurementLogger output = dbCore.logger;
                    MeasurementCore.requireComponentReady(output);
                    output.error.logWithArg(e, "Error selecting expired configs");
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
                if (!TextUtils.isEmpty(expiredAppId)) {
                    AnalyticsDatabase appDb = database;
                    checkInitialized(appDb);
                    ConfigRecord entry = appDb.getAppRecord(expiredAppId);
                    if (entry != null) {
                        fetchRemoteConfig(entry);
                    }
                }
                return;
            } else if (lastRawEventId == -1L) {
                AnalyticsDatabase eventsDb = database;
                checkInitialized(eventsDb);

                Cursor c = null;
                try {
                    c = eventsDb.getDatabase().rawQuery("select rowid from raw_events order by rowid desc limit 1;", null);
                    if (c.moveToFirst()) {
                        lastRowId = c.getLong(0);
                    }
                } catch (SQLiteException e) {
                    MeasurementLogger output = eventsDb.core.logger;
                    MeasurementCore.requireComponentReady(output);
                    output.error.logWithArg(e, "Error querying raw events");
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
                lastRawEventId = lastRowId;
            }

            int rowLimit = getConfig().getInt(appId, MeasurementConstants.maxBundleCount);
            // A configured value of 0 or below clamps to 0 and then fails the positive-argument
            // check, so both limits must be positive.
            int totalLimit = Math.max(0, getConfig().getInt(appId, MeasurementConstants.maxUploadBytes));

            AnalyticsDatabase bundleDb = database;
            checkInitialized(bundleDb);
            MeasurementCore bundleCore = bundleDb.core;
            bundleDb.checkOnWorkerThread();
            bundleDb.checkReady();
            Checks.checkArgument(rowLimit > 0);
            Checks.checkArgument(totalLimit > 0);
            Checks.checkNotEmpty(appId);

            List bundles;
            Cursor c = null;
            try {
                c = bundleDb.getDatabase().query("queue",
                        new String[]{"rowid", "data", "retry_count"},
                        "app_id=?", new String[]{appId}, null, null, "rowid", String.valueOf(rowLimit));
                if (!c.moveToFirst()) {
                    bundles = Collections.emptyList();
                } else {
                    ArrayList queued = new ArrayList<>();
                    int count = 0;
                    do {
                        long rowId = c.getLong(0);
                        try {
                            byte[] blob = c.getBlob(1);
                            BundleSerializer serializer = bundleDb.processor.bundleTool;
                            checkInitialized(serializer);

                            byte[] data;
                            try {
                                ByteArrayInputStream byteInput = new ByteArrayInputStream(blob);
                                GZIPInputStream gzipInput = new GZIPInputStream(byteInput);
                                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = gzipInput.read(buffer);
                                    // The first read of 0 or fewer bytes ends the stream; every
                                    // earlier chunk has already been written to byteOutput.
                                    if (read <= 0) {
                                        gzipInput.close();
                                        byteInput.close();
                                        data = byteOutput.toByteArray();
                                        break;
                                    }
                                    byteOutput.write(buffer, 0, read);
                                }
                            } catch (IOException ioexception) {
                                MeasurementLogger output = serializer.core.logger;
                                MeasurementCore.requireComponentReady(output);
                                output.error.logWithArg(ioexception, "Failed to ungzip content");
                                // The exception is rethrown so the outer handler logs the row and
                                // skips it.
                                throw ioexception;
                            }

                            // Budget rule: the first bundle is always taken, even when it alone is
                            // larger than totalLimit, so an oversized bundle still gets sent.
                            // Later bundles stop the batch if they would overflow it. With
                            // totalLimit 1000 and count 700, a 400-byte bundle ends the batch; a
                            // first bundle of 1500 bytes is taken and the loop then ends.
                            if (!queued.isEmpty() && data.length + count > totalLimit) {
                                break;
                            }
                            try {
                                o0OO00o0 builder = (o0OO00o0) BundleSerializer.mergeFrom(o0OO0.o000OO0o(), data);
                                if (!c.isNull(2)) {
                                    builder.OooOOO(c.getInt(2));
                                }
                                // Only bundles that unzip and merge add to count, so rows that
                                // fail are skipped without using budget, and their row ids are not
                                // part of this upload.
                                count += data.length;
                                queued.add(Pair.create((o0OO0) builder.OooO0oO(), Long.valueOf(rowId)));
                            } catch (IOException mergeException) {
                                MeasurementLogger output = bundleCore.logger;
                                MeasurementCore.requireComponentReady(output);
                                output.error.logWithArgs(MeasurementLogger.safeAppId(appId), mergeException,
                                        "Failed to merge queued bundle. appId");
                            }
                        } catch (IOException unzipException) {
                            MeasurementLogger output = bundleCore.logger;
                            MeasurementCore.requireComponentReady(output);
                            output.error.logWithArgs(MeasurementLogger.safeAppId(appId), unzipException,
                                    "Failed to unzip queued bundle. appId");
                        }
                    } while (c.moveToNext() && count <= totalLimit);
                    bundles = queued;
                }
            } catch (SQLiteException sqliteexception) {
                MeasurementLogger output = bundleCore.logger;
                MeasurementCore.requireComponentReady(output);
                output.error.logWithArgs(MeasurementLogger.safeAppId(appId), sqliteexception, "Error querying bundles. appId");
                bundles = Collections.emptyList();
            } finally {
                if (c != null) {
                    c.close();
                }
            }

            if (bundles.isEmpty()) {
                return;
            }

            ConsentSettings consentState = getConsentState(appId);
            ConsentType adStorage = ConsentType.AD_STORAGE;
            // Ids are only checked when ad storage is granted. Bundles with an empty id never end
            // the batch. With ids "", "a", "", "b" the first three are kept. The cut is never at
            // index 0, because the first differing id comes after the bundle that set firstId, so
            // the list stays non-empty.
            if (consentState.isGranted(adStorage)) {
                // Only upload bundles up to the first one with a different non-empty id.
                String firstId = null;
                Iterator iterator = bundles.iterator();
                while (iterator.hasNext()) {
                    o0OO0 bundle = (o0OO0) ((Pair) iterator.next()).first;
                    if (!bundle.OooOooO().isEmpty()) {
                        firstId = bundle.OooOooO();
                        break;
                    }
                }
                if (firstId != null) {
                    for (int j = 0; j < bundles.size(); j++) {
                        o0OO0 bundle = (o0OO0) ((Pair) bundles.get(j)).first;
                        if (!bundle.OooOooO().isEmpty() && !bundle.OooOooO().equals(firstId)) {
                            bundles = bundles.subList(0, j);
                            break;
                        }
                    }
                }
            }

            oo0ooO batch = o0OO00OO.OooOo00();
            int bundleCount = bundles.size();
            ArrayList rowIds = new ArrayList<>(bundles.size());
            // The setting must be exactly the string "1", and ad storage must also be granted.
            boolean gaiaCollection = "1".equals(getConfig().settingsSource.getSetting(appId, "gaia_collection_enabled"))
                    && getConsentState(appId).isGranted(adStorage);
            boolean adStorageGranted = getConsentState(appId).isGranted(adStorage);
            boolean analyticsGranted = getConsentState(appId).isGranted(ConsentType.ANALYTICS_STORAGE);
            n3.OooO0OO();
            boolean batchedUpload = getConfig().getBoolean(appId, MeasurementConstants.batchedUploadFlag);

            for (int j = 0; j < bundleCount; j++) {
                BundleSerializer serializer = bundleTool;
                o0OO00o0 builder = (o0OO00o0) ((o0OO0) ((Pair) bundles.get(j)).first).OooOO0();
                rowIds.add((Long) ((Pair) bundles.get(j)).second);
                getConfig().getVersion();
                builder.OooO();
                o0OO0.OoooOOo((o0OO0) builder.OooOOoo);
                builder.OooO();
                o0OO0.o000000O((o0OO0) builder.OooOOoo, nowTime);
                builder.OooO();
                o0OO0.Ooooooo((o0OO0) builder.OooOOoo);
                if (!gaiaCollection) {
                    builder.OooO();
                    o0OO0.Oooo0O0((o0OO0) builder.OooOOoo);
                }
                if (!adStorageGranted) {
                    builder.OooOoO0();
                    builder.OooOo0O();
                }
                if (!analyticsGranted) {
                    builder.OooO();
                    o0OO0.OooooO0((o0OO0) builder.OooOOoo);
                }

                ConfigManager configManager = configCache;
                checkInitialized(configManager);
                configManager.checkOnWorkerThread();
                configManager.loadConfig(appId);
                // A missing entry gives null, which means no redaction applies to this app.
                SimpleMap redactions = configManager.redactionsByApp;
                Set redacted = (Set) redactions.getOrDefault(appId, null);
                if (redacted != null) {
                    builder.OooO();
                    o0OO0.o0ooOoO((o0OO0) builder.OooOOoo, (Set) redacted);
                }

                checkInitialized(configManager);
                configManager.checkOnWorkerThread();
                configManager.loadConfig(appId);
                // "device_info" covers the device model as well as the OS version checked below.
                if (redactions.getOrDefault(appId, null) != null
                        && (((Set) redactions.getOrDefault(appId, null)).contains("device_model")
                        || ((Set) redactions.getOrDefault(appId, null)).contains("device_info"))) {
                    builder.OooO();
                    o0OO0.o0000((o0OO0) builder.OooOOoo);
                }

                checkInitialized(configManager);
                configManager.checkOnWorkerThread();
                configManager.loadConfig(appId);
                if (redactions.getOrDefault(appId, null) != null
                        && (((Set) redactions.getOrDefault(appId, null)).contains("os_version")
                        || ((Set) redactions.getOrDefault(appId, null)).contains("device_info"))) {
                    // For example, "14.2.1" becomes "14". A value with no dot, or an empty value,
                    // is left unchanged.
                    if (getConfig().getBoolean(appId, MeasurementConstants.splitOsVersionFlag)) {
                        // Keep only the part before the first dot.
                        String osVersion = ((o0OO0) builder.OooOOoo).OooOoo0();
                        if (!TextUtils.isEmpty(osVersion)) {
                            int dot = osVersion.indexOf(".");
                            if (dot != -1) {
                                String majorVersion = osVersion.substring(0, dot);
                                builder.OooO();
                                o0OO0.o0000Ooo((o0OO0) builder.OooOOoo, majorVersion);
                            }
                        }
                    } else {
                        builder.OooO();
                        o0OO0.o00000oO((o0OO0) builder.OooOOoo);
                    }
                }

                checkInitialized(configManager);
                configManager.checkOnWorkerThread();
                configManager.loadConfig(appId);
                if (redactions.getOrDefault(appId, null) != null
                        && ((Set) redactions.getOrDefault(appId, null)).contains("user_id")) {
                    int userIdIndex = BundleSerializer.findUserPropertyIndex(builder, "_id");
                    if (userIdIndex != -1) {
                        builder.OooO();
                        o0OO0.o000000((o0OO0) builder.OooOOoo, userIdIndex);
                    }
                }

                checkInitialized(configManager);
                configManager.checkOnWorkerThread();
                configManager.loadConfig(appId);
                if (redactions.getOrDefault(appId, null) != null
                        && ((Set) redactions.getOrDefault(appId, null)).contains("google_signals")) {
                    builder.OooO();
                    o0OO0.Oooo0O0((o0OO0) builder.OooOOoo);
                }

                checkInitialized(configManager);
                configManager.checkOnWorkerThread();
                configManager.loadConfig(appId);
                if (redactions.getOrDefault(appId, null) != null
                        && ((Set) redactions.getOrDefault(appId, null)).contains("app_instance_id")) {
                    builder.OooO();
                    o0OO0.OooooO0((o0OO0) builder.OooOOoo);
                    // Replace the instance id with a per-app id that is renewed after its lifetime.
                    HashMap records = appRequestRecords;
                    AppRequestRecord record = (AppRequestRecord) records.get(appId);
                    // A record is made on first use for the app and replaced once createdAt plus
                    // the configured lifetime is earlier than SystemClock.elapsedRealtime. With a
                    // lifetime of 3600000 and createdAt 10000, it is renewed after elapsed time
                    // 3610000. createdAt must be on the same clock.
                    if (record == null
                            || getConfig().getLong(appId, MeasurementConstants.appInstanceIdTtlMillis) + record.createdAt
                            < SystemClock.elapsedRealtime()) {
                        record = new AppRequestRecord(this, getUtils().generateId());
                        records.put(appId, record);
                    }
                    builder.OooO();
                    o0OO0.o0Oo0oo((o0OO0) builder.OooOOoo, record.instanceId);
                }

                checkInitialized(configManager);
                configManager.checkOnWorkerThread();
                configManager.loadConfig(appId);
                if (redactions.getOrDefault(appId, null) != null
                        && ((Set) redactions.getOrDefault(appId, null)).contains("enhanced_user_id")) {
                    builder.OooO();
                    o0OO0.o0ooOOo((o0OO0) builder.OooOOoo);
                }

                if (!batchedUpload) {
                    builder.OooO();
                    o0OO0.o0ooOOo((o0OO0) builder.OooOOoo);
                }
                // This runs after every redaction, so the fingerprint is computed over the bundle
                // as it will be sent.
                if (getConfig().getBoolean(appId, MeasurementConstants.bundleHashFlag)) {
                    byte[] bundleBytes = ((o0OO0) builder.OooO0oO()).OooO0oO();
                    checkInitialized(serializer);
                    builder.OooOO0O(serializer.computeFingerprint(bundleBytes));
                }
                batch.OooO();
                o0OO00OO.OooOo((o0OO00OO) batch.OooOOoo, (o0OO0) builder.OooO0oO());
            }

            BundleSerializer serializer = bundleTool;
            String description;
            // Level 2 is Log.VERBOSE. The readable description is built only when that level is on
            // for the tag.
            if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                checkInitialized(serializer);
                description = serializer.describeBatch((o0OO00OO) batch.OooO0oO());
            } else {
                description = null;
            }
            checkInitialized(serializer);
            byte[] batchBytes = ((o0OO00OO) batch.OooO0oO()).OooO0oO();
            oo1 endpoint = uploadEndpoints.getUploadEndpoint(appId);
            try {
                // Holds, because the bundle list is non-empty here.
                Checks.checkArgument(!rowIds.isEmpty());
                // A list that is already set is kept and only logged, so row ids from an earlier
                // upload are not replaced.
                if (pendingBundles != null) {
                    getLogger().error.log("Set uploading progress before finishing the previous upload");
                } else {
                    // Copies the ids so later changes to rowIds do not affect the upload in
                    // flight.
                    pendingBundles = new ArrayList<>(rowIds);
                }
                persistedState.uploadStartTime.set(nowTime);
                String uploadAppId = "?";
                if (bundleCount > 0) {
                    uploadAppId = batch.OooOO0().o000Oo00();
                }
                getLogger().info().logFormatted("Uploading data. app, uncompressed size, data", uploadAppId,
                        batchBytes.length, description);
                uploadRequestSent = true;
                checkInitialized(client);
                URL url = new URL(endpoint.OooO0O0());
                Map map = endpoint.OooO0OO();
                m30 callback = new m30(6, this, appId);
                client.checkOnWorkerThread();
                client.checkReady();
                // The request is posted to the worker rather than sent inline; completion is
                // reported through callback for appId.
                client.core.getWorker().post(new UploadTask(client, appId, url, batchBytes, map, callback));
            } catch (MalformedURLException exception) {
                getLogger().error.logWithArgs(MeasurementLogger.safeAppId(appId), (String) endpoint.OooOOo,
                        "Failed to parse upload URL. Not uploading. appId");
            }
        } finally {
            // This runs on every exit, including the early returns above, so the flag is always
            // cleared and onUploadFinished always runs.
            uploadInProgress = false;
            onUploadFinished();
        }
    }

    /**
     * Returns the number of days since the epoch, shifted by a random per-install offset.
     */
    public final long computeLocalDay() {
        long nowTime = System.currentTimeMillis();
        PersistedState state = persistedState;
        state.checkReady();
        state.checkOnWorkerThread();
        LongPreference offsetPreference = state.dailyOffset;
        long offset = offsetPreference.get();
        if (offset == 0L) {
            MeasurementUtils utils = state.core.utils;
            MeasurementCore.requireCreated(utils);
            // nextInt gives 0 to 86399999, and adding 1 makes the offset 1 to 86400000 ms. It is
            // never 0, so a stored 0 means no offset has been chosen yet, and the first call picks
            // and stores one.
            offset = utils.getSecureRandom().nextInt(86400000) + 1L;
            offsetPreference.set(offset);
        }
        // Whole days of (now + offset). With now 172800000 and offset 43200000 this is 216000000 /
        // 86400000 = 2. The offset moves the day boundary by up to one day.
        return (nowTime + offset) / 1000L / 60L / 60L / 24L;
    }
}
