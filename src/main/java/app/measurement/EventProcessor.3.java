package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.o0O0o0;
import com.google.android.gms.internal.measurement.o0O0o00O;
import com.google.android.gms.internal.measurement.o0OO000;
import app.common.Preconditions;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import clock.Clock;
import clock.Clock2;

public final class EventProcessor implements Component {
    public AnalyticsDatabase2 database;
    public ServiceHelper serviceHelper;
    public UploadTimers adIdProvider;
    public SessionTracker sessionTracker;
    public long lastRunTime;
    public boolean fetchInProgress;
    public boolean flushInProgress;
    public CacheRecord cachedAppInfo;
    public String cachedAppId;
    public boolean started = false;
    public final MeasurementCore services;
    public final EventHelper eventHelper;
    public final Compressor utils;
    public final AppStore appContext;
    public final ConfigManager configCache;

    public final void processEvent(RawEvent event, AppMetadata metadata) {
        String upgraded;
        Preconditions.checkNotNull(metadata);
        String appId = metadata.appId;
        Preconditions.checkNotEmpty(appId);

        getLifecycle().drain();
        ensureInitialized();
        long eventTimestamp = event.timestamp;
        EventHolder eventEntity = EventHolder.wrap(event);
        getLifecycle().drain();
        CacheRecord currentRecord = null;

        // The cached record belongs to one app only, so it is reused just when cachedAppId matches
        // this event's appId; otherwise null is passed on.
        if (cachedAppInfo != null && (upgraded = cachedAppId) != null && upgraded.equals(appId)) {
            currentRecord = cachedAppInfo;
        }
        AppFlags.refreshCache(currentRecord, eventEntity.origin, false);
        RawEvent rawEvent = eventEntity.unwrap();

        checkInitialized(utils);
        // An app with neither a GMP app id nor an app instance id gets nothing stored here: the
        // method returns without opening a transaction.
        if (!TextUtils.isEmpty(metadata.gmpAppId) || !TextUtils.isEmpty(metadata.appInstanceId)) {
            // With the safelist disabled, only the app info is upserted and this method goes no
            // further with the event.
            if (!metadata.safelistEnabled) {
                upsertAppInfo(metadata);
                return;
            }
            List<String> safelistedEvents = metadata.safelistedEvents;
            // A null safelist lets every event through. A non-null one drops any event whose name
            // is absent, and marks kept events with ga_safelisted=1.
            if (safelistedEvents != null) {
                if (!safelistedEvents.contains(rawEvent.name)) {
                    MeasurementLogger emitter = getLogger();
                    emitter.notice.logThree("Dropping non-safelisted event. appId, event name, origin", appId, rawEvent.name, rawEvent.origin);
                    return;
                }
                // The flag goes on the bundle returned by copyBundle, and a new RawEvent wraps it,
                // so the incoming event object is not changed.
                Bundle safelistedClone = rawEvent.params.copyBundle();
                safelistedClone.putLong("ga_safelisted", 1L);
                rawEvent = new RawEvent(rawEvent.name, new BundleHolder(safelistedClone), rawEvent.origin, rawEvent.timestamp);
            }

            AnalyticsDatabase2 database2 = database;
            checkInitialized(database2);
            // Timed-out, expired and triggered conditional properties and the event itself are
            // written in one transaction. It is marked successful only after all of them, so any
            // exception rolls the whole batch back in endTransaction.
            database2.beginTransaction();
            try {
                AnalyticsDatabase2 database3 = database;
                checkInitialized(database3);
                Preconditions.checkNotEmpty(appId);
                database3.ensureOpen();
                database3.ensureWritable();
                List<QueuedEvent> expiredProps;
                // A negative timestamp cannot be compared with stored times. The query is skipped
                // and an empty list used, so no property times out on this event.
                if (eventTimestamp < 0L) {
                    MeasurementLogger timeoutLogger = database3.core.diagnostics;
                    MeasurementCore.requireComponentReady(timeoutLogger);
                    timeoutLogger.warn.logTwo(MeasurementLogger.appIdForLog(appId), eventTimestamp,
                            "Invalid time querying timed out conditional properties");
                    expiredProps = Collections.emptyList();
                } else {
                    // This selects inactive properties that waited too long for their trigger.
                    // With creation 1000, event 5000 and timeout 3000, 4000 > 3000, so it times
                    // out. abs() also counts events stamped far before creation.
                    expiredProps = database3.queryList("active=0 and app_id=? and abs(? - creation_timestamp) > trigger_timeout",
                            new String[]{appId, String.valueOf(eventTimestamp)});
                }
                for (QueuedEvent prop : expiredProps) {
                    if (prop != null) {
                        MeasurementLogger emitter = getLogger();
                        emitter.info.logThree("User property timed out", prop.name,
                                services.taskRunner.resolve(prop.value.origin),
                                prop.value.getValue());
                        // The timed-out event is logged at the current event's time, and before
                        // the property row is removed.
                        if (prop.timedOutEvent != null) {
                            RawEvent shifted = new RawEvent(prop.timedOutEvent, eventTimestamp);
                            processEvent2(shifted, metadata);
                        }
                        AnalyticsDatabase2 database4 = database;
                        checkInitialized(database4);
                        database4.removeUserProperty(appId, prop.value.origin);
                    }
                }

                database3 = database;
                checkInitialized(database3);
                Preconditions.checkNotEmpty(appId);
                database3.ensureOpen();
                database3.ensureWritable();
                List<QueuedEvent> expiredProps2;
                if (eventTimestamp < 0L) {
                    MeasurementLogger expiryLogger = database3.core.diagnostics;
                    MeasurementCore.requireComponentReady(expiryLogger);
                    expiryLogger.warn.logTwo(MeasurementLogger.appIdForLog(appId), eventTimestamp,
                            "Invalid time querying expired conditional properties");
                    expiredProps2 = Collections.emptyList();
                } else {
                    // This selects active properties past their lifetime. With triggered 2000,
                    // event 9000 and time_to_live 5000, 7000 > 5000, so it expires.
                    expiredProps2 = database3.queryList("active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live",
                            new String[]{appId, String.valueOf(eventTimestamp)});
                }
                // Expired events are only collected here and are processed after every expired
                // property has been removed.
                ArrayList<RawEvent> expiredEvents = new ArrayList<>(expiredProps2.size());
                for (QueuedEvent prop : expiredProps2) {
                    if (prop != null) {
                        MeasurementLogger emitter = getLogger();
                        emitter.info.logThree("User property expired", prop.name,
                                services.taskRunner.resolve(prop.value.origin),
                                prop.value.getValue());
                        database3 = database;
                        checkInitialized(database3);
                        database3.removeExpiredUserProperty(appId, prop.value.origin);
                        if (prop.expiredEvent != null) {
                            expiredEvents.add(prop.expiredEvent);
                        }
                        database3 = database;
                        checkInitialized(database3);
                        database3.removeUserProperty(appId, prop.value.origin);
                    }
                }

                for (RawEvent expired : expiredEvents) {
                    RawEvent shifted = new RawEvent(expired, eventTimestamp);
                    processEvent2(shifted, metadata);
                }

                database2 = database;
                checkInitialized(database2);
                MeasurementCore core = database2.core;
                String eventName = rawEvent.name;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty(eventName);
                database2.ensureOpen();
                database2.ensureWritable();

                List<QueuedEvent> triggeredProps;
                if (eventTimestamp < 0L) {
                    MeasurementLogger appSettings3 = core.diagnostics;
                    MeasurementCore.requireComponentReady(appSettings3);
                    appSettings3.warn.logThree("Invalid time querying triggered conditional properties",
                            MeasurementLogger.appIdForLog(appId),
                            core.taskRunner.resolveAlt(eventName), eventTimestamp);
                    triggeredProps = Collections.emptyList();
                } else {
                    // The bound is <=, while the timeout query uses >, so a gap exactly equal to
                    // trigger_timeout triggers rather than times out. Rows that timed out were
                    // already removed above in this transaction.
                    triggeredProps = database2.queryList("active=0 and app_id=? and trigger_event_name=? and abs(? - creation_timestamp) <= trigger_timeout",
                            new String[]{appId, eventName, String.valueOf(eventTimestamp)});
                }

                ArrayList<RawEvent> triggeredEvents2 = new ArrayList<>(triggeredProps.size());
                for (QueuedEvent prop : triggeredProps) {
                    if (prop != null) {
                        CacheEntryData value = prop.value;
                        String string2 = prop.name;
                        Preconditions.checkNotNull(string2);
                        Object propValue = value.getValue();
                        Preconditions.checkNotNull(propValue);
                        UserAttribute updatedProp = new UserAttribute(string2, prop.origin,
                                value.origin, eventTimestamp, propValue);

                        Object value2 = updatedProp.value;
                        String string = updatedProp.origin;
                        AnalyticsDatabase2 propDb = database;
                        checkInitialized(propDb);
                        // The outcome only picks which log line is written. The conditional record
                        // is still marked active and updated below either way.
                        if (propDb.canStoreUserProperty(updatedProp)) {
                            MeasurementLogger emitter = getLogger();
                            emitter.info.logThree("User property triggered", prop.name,
                                    services.taskRunner.resolve(string),
                                    value2);
                        } else {
                            MeasurementLogger emitter = getLogger();
                            emitter.error.logThree("Too many active user properties, ignoring",
                                    MeasurementLogger.appIdForLog(prop.name),
                                    services.taskRunner.resolve(string),
                                    value2);
                        }

                        if (prop.triggeredEvent != null) {
                            triggeredEvents2.add(prop.triggeredEvent);
                        }
                        // The property is re-stamped with this event's time, which later becomes
                        // its triggered time for the time_to_live check.
                        prop.value = new CacheEntryData(updatedProp);
                        prop.active = true;
                        propDb = database;
                        checkInitialized(propDb);
                        propDb.updateUserProperty(prop);
                    }
                }
                // The triggering event is processed before the events of the properties it
                // triggered, and each of those is re-stamped with its timestamp.
                processEvent2(rawEvent, metadata);
                for (RawEvent triggered : triggeredEvents2) {
                    RawEvent shifted = new RawEvent(triggered, eventTimestamp);
                    processEvent2(shifted, metadata);
                }
                database2 = database;
                checkInitialized(database2);
                database2.setTransactionSuccessful();
            } finally {
                database2 = database;
                checkInitialized(database2);
                database2.endTransaction();
            }
        } else {
            return;
        }
    }

    public final void loadDefaultEventParams(RawEvent event, AppMetadata metadata) {
        String appId = metadata.appId;
        Preconditions.checkNotEmpty(appId);
        EventHolder entity = EventHolder.wrap(event);
        AppFlags dataManager = getAppFlags();
        AnalyticsDatabase2 database2 = database;
        checkInitialized(database2);
        database2.ensureOpen();
        database2.ensureWritable();

        Bundle defaultParams = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = database2.getWritableDatabase();
            String query = "select parameters from default_event_params where app_id=?";
            cursor = db.rawQuery(query, new String[]{appId});
            if (!cursor.moveToFirst()) {
                MeasurementLogger appSettings2 = database2.core.diagnostics;
                MeasurementCore.requireComponentReady(appSettings2);
                appSettings2.info.log("Default event parameters not found");
            } else {
                byte[] blob = cursor.getBlob(0);
                try {
                    // parseFrom may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    o0O0o0 message2 = (o0O0o0) ((o0O0o00O) Compressor.parseFrom(o0O0o0.OooOo(), blob)).OooO0oO();
                    database2.appStore.loadIfNeeded();
                    List<o0OO000> params = message2.OooOoo0();
                    Bundle cleared = new Bundle();
                    // Only double, float, string and long parameters are copied, checked in that
                    // order with the first match winning. Any other kind is skipped.
                    for (o0OO000 bucketAdvertisingId : params) {
                        String protoKey = bucketAdvertisingId.OooOoO();
                        if (bucketAdvertisingId.Oooo0o()) {
                            cleared.putDouble(protoKey, bucketAdvertisingId.OooOo00());
                        } else if (bucketAdvertisingId.Oooo0oO()) {
                            cleared.putFloat(protoKey, bucketAdvertisingId.OooOo0());
                        } else if (bucketAdvertisingId.OoooO00()) {
                            cleared.putString(protoKey, bucketAdvertisingId.OooOoOO());
                        } else if (bucketAdvertisingId.Oooo0oo()) {
                            cleared.putLong(protoKey, bucketAdvertisingId.OooOo0o());
                        }
                    }
                    defaultParams = cleared;
                    // Closing early and nulling the cursor keeps the finally block from closing it
                    // a second time.
                    if (cursor != null) {
                        cursor.close();
                        cursor = null;
                    }
                } catch (IOException e) {
                    MeasurementLogger entity3 = database2.core.diagnostics;
                    MeasurementCore.requireComponentReady(entity3);
                    entity3.error.logTwo(MeasurementLogger.appIdForLog(appId), e, "Failed to retrieve default event parameters. appId");
                }
            }
        } catch (SQLiteException e) {
            MeasurementLogger appSettings2 = database2.core.diagnostics;
            MeasurementCore.requireComponentReady(appSettings2);
            appSettings2.error.logOne(e, "Error selecting default event parameters");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Null is passed through when no defaults were loaded or parsing failed.
        dataManager.setDefaultParams(entity.origin, defaultParams);
        AppFlags dataManager2 = getAppFlags();
        ConfigSettings configHelper = getSchedulerHelper();
        int maxParams = configHelper.truncate(appId, ConfigFlagRegistry.eventLimit, 25, 100);
        dataManager2.applyEventParams(entity, maxParams);
        RawEvent finalEvent = entity.unwrap();
        // A campaign event from the v2 referrer API with a non-empty gclid also records _lgclid as
        // an automatic user property. It is stamped with the event's time and set before the event
        // itself is processed.
        if ("_cmp".equals(finalEvent.name)) {
            Bundle params = finalEvent.params.bundle;
            String advertisingId = params.getString("_cis");
            if ("referrer API v2".equals(advertisingId)) {
                String gclidKey = "gclid";
                String gclid = params.getString(gclidKey);
                if (!TextUtils.isEmpty(gclid)) {
                    CacheEntryData userAttr = new CacheEntryData(finalEvent.timestamp, gclid, "_lgclid", "auto");
                    setUserProperty(userAttr, metadata);
                }
            }
        }
        // The event with defaults applied and parameters limited goes through safelisting and
        // conditional-property handling.
        processEvent(finalEvent, metadata);
    }

    public final void onConfigFetched(String appId, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        String lastModifiedValues2;
        String etagValues2;
        boolean success;
        List<String> lastModifiedValues;
        List<String> eTagValues;
        getLifecycle().drain();
        ensureInitialized();
        Preconditions.checkNotEmpty(appId);
        try {
            // A missing body is treated as empty so the size log and the stored config never see
            // null.
            if (body == null) {
                body = new byte[0];
            }
            MeasurementLogger emitter = getLogger();
            LogChannel emitter2 = emitter.info;
            int length = body.length;
            emitter2.logOne(Integer.valueOf(length), "onConfigFetched. Response size");
            AnalyticsDatabase2 processEvent = database;
            checkInitialized(processEvent);
            processEvent.beginTransaction();
            try {
                AnalyticsDatabase2 database3 = database;
                checkInitialized(database3);
                ConfigRecord loadManifest = database3.getConfigRecord(appId);
                // Only 200, 204 and 304 with no error count as success.
                if (statusCode == 200 || statusCode == 204 || statusCode == 304) {
                    boolean check = true;
                    if (statusCode == 304) {
                        statusCode = 304;
                    }
                    success = (error == null) ? check : false;
                } else {
                    success = false;
                }

                // Without a stored config record for the app, only a warning is logged, and the
                // transaction is still committed.
                if (loadManifest != null) {
                    // A 404 takes the success path: it means no config exists, and an empty one is
                    // cached.
                    if (!success && statusCode != 404) {
                        Clock clock2 = getLogger2();
                        Clock2 appStart = (Clock2) clock2;
                        appStart.getClass();
                        long appStartMs = System.currentTimeMillis();
                        EventDispatcher lifecycle = loadManifest.owner.lifecycle;
                        MeasurementCore.requireComponentReady(lifecycle);
                        lifecycle.drain();
                        // changedFlag stays set once raised. It is also raised when the activity
                        // time actually changes.
                        boolean combined = loadManifest.changedFlag | (loadManifest.lastActivityTime != appStartMs);
                        loadManifest.changedFlag = combined;
                        loadManifest.lastActivityTime = appStartMs;
                        AnalyticsDatabase2 processEvent2 = database;
                        checkInitialized(processEvent2);
                        processEvent2.saveConfig(loadManifest);
                        MeasurementLogger emitter3 = getLogger();
                        LogChannel emitter4 = emitter3.info;
                        emitter4.logTwo(statusCode, error, "Fetching config failed. code, error");
                        ConfigManager disposables = configCache;
                        checkInitialized(disposables);
                        disposables.invalidate();
                        disposables.configs.put(appId, null);
                        SessionTimer appStartCount = adIdProvider.lastUploadAttempt;
                        ((Clock2) getLogger2()).getClass();
                        // Every failure records the upload attempt time, but only 503 and 429 also
                        // mark the backoff timer.
                        appStartCount.mark(System.currentTimeMillis());
                        if (statusCode == 503 || statusCode == 429) {
                            SessionTimer appStartTimer = adIdProvider.backoff;
                            ((Clock2) getLogger2()).getClass();
                            appStartTimer.mark(System.currentTimeMillis());
                        }
                        scheduleUpload();
                    } else {
                        if (headers != null) {
                            String lastModifiedHeader = "Last-Modified";
                            lastModifiedValues = headers.get(lastModifiedHeader);
                        } else {
                            lastModifiedValues = null;
                        }
                        // Only the first value of each header is kept, and a missing or empty
                        // header gives null.
                        if (lastModifiedValues == null || lastModifiedValues.isEmpty()) {
                            lastModifiedValues2 = null;
                        } else {
                            lastModifiedValues2 = lastModifiedValues.get(0);
                        }

                        if (headers != null) {
                            String etagHeader = "ETag";
                            eTagValues = headers.get(etagHeader);
                        } else {
                            eTagValues = null;
                        }
                        if (eTagValues == null || eTagValues.isEmpty()) {
                            etagValues2 = null;
                        } else {
                            etagValues2 = eTagValues.get(0);
                        }

                        // 404 and 304 carry no new body, so they never replace a cached config. An
                        // empty entry is stored only when none is cached.
                        if (statusCode == 404 || statusCode == 304) {
                            ConfigManager callbacks = configCache;
                            checkInitialized(callbacks);
                            if (callbacks.getCachedConfig(appId) == null) {
                                ConfigManager resolver = configCache;
                                checkInitialized(resolver);
                                resolver.store(appId, null, null, null);
                            }
                        } else {
                            ConfigManager callbacks = configCache;
                            checkInitialized(callbacks);
                            callbacks.store(appId, lastModifiedValues2, etagValues2, body);
                        }
                        Clock logger3 = getLogger2();
                        Clock2 clock = (Clock2) logger3;
                        clock.getClass();
                        long localNow = System.currentTimeMillis();
                        loadManifest.setAppStartCount(localNow);
                        AnalyticsDatabase2 events = database;
                        checkInitialized(events);
                        events.saveConfig(loadManifest);
                        if (statusCode == 404) {
                            MeasurementLogger fields = getLogger();
                            LogChannel logs = fields.debug;
                            logs.logOne(appId, "Config not found. Using empty config. appId");
                        } else {
                            MeasurementLogger fields = getLogger();
                            LogChannel logs = fields.info;
                            int responseSize = body.length;
                            logs.logTwo(statusCode, responseSize, "Successfully fetched config. Got network response. code, size");
                        }
                        AppStore callbacks = appContext;
                        checkInitialized(callbacks);
                        // An upload runs right away only when uploads are enabled and there is
                        // data. Otherwise one is scheduled.
                        if (!callbacks.isEnabled() || !hasUploadableData()) {
                            scheduleUpload();
                        } else {
                            uploadEvents();
                        }
                    }

                    AnalyticsDatabase2 events3 = database;
                    checkInitialized(events3);
                    events3.setTransactionSuccessful();
                    // Returning here still runs the finally blocks, which end the transaction and
                    // clear the fetch flag.
                    return;
                }

                MeasurementLogger appSettings2 = getLogger();
                LogChannel warnLogs = appSettings2.warn;
                warnLogs.logOne(MeasurementLogger.appIdForLog(appId), "App does not exist in onConfigFetched. appId");
                AnalyticsDatabase2 events4 = database;
                checkInitialized(events4);
                events4.setTransactionSuccessful();
            } finally {
                AnalyticsDatabase2 startTimer = database;
                checkInitialized(startTimer);
                startTimer.endTransaction();
            }
        } finally {
            // This runs even if the transaction throws, so a failed fetch never leaves
            // fetchInProgress set.
            this.fetchInProgress = false;
            stopServices();
        }
    }
}
