package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import com.google.android.gms.internal.ads.v1;
import com.google.android.gms.internal.measurement.f2;
import com.google.android.gms.internal.measurement.i2;
import com.google.android.gms.internal.measurement.j2;
import com.google.android.gms.internal.measurement.n3;
import com.google.android.gms.internal.measurement.r2;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import app.common.Preconditions;
import util.Clock2;

/**
 * Turns logged events into raw_events rows and their metadata rows in the analytics database.
 * Daily limits, blocking rules and consent state decide what is stored.
 */
public final class EventProcessor implements BaseComponent {
    public AnalyticsDatabase2 database;
    public AdvertisingIdHelper adIdProvider;
    public ServiceComponent serviceComponent;
    public long lastUploadTime;
    public ArrayList pendingBundles;
    public FileLock fileLock;
    public boolean isLocked;
    public boolean initialized = false;
    public final v1 callbackHandler = new v1(6, this);
    public final MeasurementCore services;
    public final ProtoUtils utils;
    public final ConfigManager configCache;

    /**
     * Validates, limits and stores one logged event, together with the app and device metadata it
     * refers to, in a single database transaction. meta must be non-null with a non-empty
     * firebaseAppId, and the call must run on the worker thread.
     */
    public final void processEvent2(LoggedEvent event, AppMetadata meta) {
        Preconditions.checkNotNull(meta);
        String appId = meta.appId;
        String instanceId = meta.instanceId;
        String firebaseAppId = meta.firebaseAppId;
        Preconditions.checkNotEmpty(firebaseAppId);
        long nanoStart = System.nanoTime();
        // All database access below assumes the worker thread.
        getExecutor().checkOnWorkerThread();
        ensureInitialized();
        String eventAppId = meta.firebaseAppId;
        ProtoUtils utils = this.utils;
        checkInitialized(utils);
        String firebaseInstanceId = meta.firebaseInstanceId;
        int realtime = 1;
        String adMobAppId = meta.adMobAppId;
        // Without either identifier the event is dropped before any database work.
        if (TextUtils.isEmpty(firebaseInstanceId) && TextUtils.isEmpty(adMobAppId)) {
            return;
        }
        boolean enabled = meta.enabled;
        if (enabled) {
            ConfigManager configCache = this.configCache;
            checkInitialized(configCache);
            String eventName = event.name;
            boolean blocked = configCache.isEventBlocked(eventAppId, eventName);
            v1 callbackHandler = this.callbackHandler;
            MeasurementCore services = this.services;
            if (blocked) {
                getLogger().warn().logWithArgs(MeasurementLogger.safeAppId(eventAppId), services.getLogFormatter().formatEventName(eventName), "Dropping blocked event. appId");
                checkInitialized(configCache);
                // A blocked event is reported back with error 11 only while neither upload
                // blacklist setting is "1". When either setting is "1", no error is sent and the
                // config may be refreshed instead.
                if (!"1".equals(configCache.getSetting(eventAppId, "measurement.upload.blacklist_internal"))) {
                    checkInitialized(configCache);
                    if (!"1".equals(configCache.getSetting(eventAppId, "measurement.upload.blacklist_public"))) {
                        // A blocked "_err" event must not raise another error event.
                        if (!"_err".equals(eventName)) {
                            getUtils();
                            MeasurementUtils.sendError(callbackHandler, eventAppId, 11, "_ev", event.name, 0);
                        }
                        return;
                    }
                }
                AnalyticsDatabase2 database = this.database;
                checkInitialized(database);
                ConfigRecord configRecord = database.getConfigRecord(eventAppId);
                if (configRecord != null) {
                    MeasurementCore owner = configRecord.owner;
                    EventDispatcher lifecycle = owner.lifecycle;
                    MeasurementCore.requireInitialized(lifecycle);
                    lifecycle.checkOnWorkerThread();
                    long lastBundleTime = configRecord.lastBundleTime;
                    EventDispatcher lifecycle2 = owner.lifecycle;
                    MeasurementCore.requireInitialized(lifecycle2);
                    lifecycle2.checkOnWorkerThread();
                    // The later of the two stored times is used, and abs makes a clock that moved
                    // backwards count as elapsed time. With now 10000, latest 4000 and an interval
                    // of 5000, the gap 6000 triggers a fetch.
                    long max = Math.max(lastBundleTime, configRecord.lastTimestamp);
                    long abs = Math.abs(((Clock2) getClock()).currentTimeMillis() - max);
                    getAppConfig();
                    if (abs > (Long) ConfigFlagRegistry.FETCH_INTERVAL_MS.get(null)) {
                        getLogger().info().log("Fetching config for blocked app");
                        fetchRemoteConfig(configRecord);
                    }
                }
                return;
            }
            EventBundleBuilder builder = EventBundleBuilder.from(event);
            MeasurementUtils appFlags = getUtils();
            AppConfig appConfig = getAppConfig();
            // The parameter limit is clamped to 25..100 whatever the config says.
            appFlags.limitParameters(builder, appConfig.getIntInRange(eventAppId, ConfigFlagRegistry.MAX_PARAM_COUNT, 25, 100));
            ((j2) i2.OooOOoo.OooOOo.OooO00o()).OooO00o();
            // Item arrays are limited to 0 when the items flag is off. Otherwise the configured
            // limit is clamped to 10..35.
            int maxItems = getAppConfig().isEnabled(null, ConfigFlagRegistry.ITEMS_FLAG) ? getAppConfig().getIntInRange(eventAppId, ConfigFlagRegistry.ITEM_LIMIT, 10, 35) : 0;
            Bundle bundle = builder.params;
            // The loop walks a sorted copy of the keys, so changing the bundle inside it cannot
            // disturb the iteration.
            for (String key : new TreeSet<>(bundle.keySet())) {
                if ("items".equals(key)) {
                    MeasurementUtils appFlags2 = getUtils();
                    Parcelable[] parcelableArray = bundle.getParcelableArray(key);
                    ((j2) i2.OooOOoo.OooOOo.OooO00o()).OooO00o();
                    appFlags2.limitItems(parcelableArray, maxItems, getAppConfig().isEnabled(null, ConfigFlagRegistry.ITEMS_FLAG));
                }
            }
            LoggedEvent loggedEvent = builder.build();
            String name = loggedEvent.name;
            if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                getLogger().verbose().logWithArg(services.getLogFormatter().formatEvent(loggedEvent), "Logging event");
            }
            f2.OooO0O0();
            getAppConfig().isEnabled(null, ConfigFlagRegistry.LOG_EVENTS_ENABLED);
            AnalyticsDatabase2 db = this.database;
            checkInitialized(db);
            // Everything from here to the end of the try runs in one transaction, and every return
            // inside it still reaches endTransaction in the finally block. The early returns that
            // first call setTransactionSuccessful keep the config record and daily count writes
            // even though the event itself is dropped.
            db.beginTransaction();
            try {
                updateConfigRecord(meta);
                boolean isPurchase = "ecommerce_purchase".equals(name) || "purchase".equals(name) || "refund".equals(name);
                boolean isIap = "_iap".equals(name);
                BundleHolder bundleHolder = loggedEvent.params;
                if (isIap || isPurchase) {
                    String currency = bundleHolder.bundle.getString("currency");
                    BaseBundle baseBundle = bundleHolder.bundle;
                    long value;
                    if (isPurchase) {
                        // Purchase amounts are stored in millionths, so 12.34 becomes 12340000.
                        // When the double value is exactly 0.0, a long "value" parameter is tried
                        // instead and scaled the same way.
                        double amount = bundleHolder.getValue() * 1E06;
                        if (amount == 0.0) {
                            amount = baseBundle.getLong("value") * 1E06;
                        }
                        // This is the long range. The negated comparisons are also true for NaN,
                        // so a NaN amount is dropped here too instead of reaching Math.round.
                        if (!(amount <= 9.223372036854776E18) || !(amount >= -9.223372036854776E18)) {
                            getLogger().warn().logWithArgs(MeasurementLogger.safeAppId(eventAppId), amount, "Data lost. Currency value is too big. appId");
                            db = this.database;
                            checkInitialized(db);
                            db.setTransactionSuccessful();
                            return;
                        }
                        value = Math.round(amount);
                        // A refund lowers the lifetime total by storing the amount negated.
                        if ("refund".equals(name)) {
                            value = -value;
                        }
                    } else {
                        // In-app purchase values are taken as a long as given, without the
                        // millionths scaling.
                        value = baseBundle.getLong("value");
                    }
                    if (!TextUtils.isEmpty(currency)) {
                        String upperCase = currency.toUpperCase(Locale.US);
                        // Only codes that are exactly three letters after upper-casing build an
                        // attribute, so "usd" becomes "_ltv_USD". Other currency strings are
                        // ignored, and so is an empty one.
                        if (upperCase.matches("[A-Z]{3}")) {
                            String attributeName = "_ltv_".concat(upperCase);
                            db = this.database;
                            checkInitialized(db);
                            UserAttribute existing = db.getUserAttribute(eventAppId, attributeName);
                            Object existingValue;
                            UserAttribute attribute;
                            // An existing Long total is added to. Long addition wraps on overflow
                            // without an error. A missing or non-Long value starts a new total at
                            // this event's value.
                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                long previous = (Long) existingValue;
                                String origin = loggedEvent.origin;
                                long now = ((Clock2) getClock()).currentTimeMillis();
                                Long total = previous + value;
                                attribute = new UserAttribute(eventAppId, origin, attributeName, now, total);
                            } else {
                                AnalyticsDatabase2 pruneDb = this.database;
                                checkInitialized(pruneDb);
                                // Before a new currency is added, older _ltv_ attributes are
                                // pruned so that keep plus the new one stays within
                                // MAX_LTV_PROPERTIES. The query deletes at most 10 names, starting
                                // at offset keep in newest-first order. With a limit of 5, keep is
                                // 4 and the 5th to 14th newest are removed. A failed prune is
                                // logged and the insert still goes ahead.
                                int keep = getAppConfig().getInt(eventAppId, ConfigFlagRegistry.MAX_LTV_PROPERTIES) - 1;
                                Preconditions.checkNotEmpty(eventAppId);
                                pruneDb.assertOnWorkerThread();
                                pruneDb.assertInitialized();
                                try {
                                    pruneDb.getWritableDatabase().execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '_ltv_%' order by set_timestamp desc limit ?,10);", new String[]{eventAppId, eventAppId, String.valueOf(keep)});
                                } catch (SQLiteException e) {
                                    pruneDb.owner.getLogger().error().logWithArgs(MeasurementLogger.safeAppId(eventAppId), e, "Error pruning currencies. appId");
                                }
                                String origin = loggedEvent.origin;
                                long now = ((Clock2) getClock()).currentTimeMillis();
                                Long total = value;
                                attribute = new UserAttribute(eventAppId, origin, attributeName, now, total);
                            }
                            db = this.database;
                            checkInitialized(db);
                            // A rejected attribute is logged and reported as error 9. The event is
                            // still processed.
                            if (!db.setUserAttribute(attribute)) {
                                getLogger().error().logFormatted("Too many unique user properties are set. Ignoring user property. appId", MeasurementLogger.safeAppId(eventAppId), services.getLogFormatter().formatUserProperty(attribute.name), attribute.value);
                                getUtils();
                                MeasurementUtils.sendError(callbackHandler, eventAppId, 9, null, null, 0);
                            }
                        }
                    }
                }
                boolean isPublic = MeasurementUtils.isPublicEvent(name);
                boolean isError = "_err".equals(name);
                getUtils();
                long arrayParamCount = 0L;
                if (bundleHolder != null) {
                    for (String key : bundleHolder.bundle.keySet()) {
                        Object param = bundleHolder.bundle.get(key);
                        if (param instanceof Parcelable[]) {
                            arrayParamCount += (long) ((Parcelable[]) param).length;
                        }
                    }
                }
                db = this.database;
                checkInitialized(db);
                // Each event is counted as one plus the number of elements in its Parcelable array
                // parameters. For example, an event with an items array of 3 adds 4.
                EventCountResult counts = db.updateDailyCounts(currentTimeMillis(), eventAppId, arrayParamCount + 1L, true, isPublic, false, isError, false);
                getAppConfig();
                // The event is dropped once the daily count is over the global limit. The log
                // fires only at 1, 1001, 2001 and so on over the limit, so a flood does not flood
                // the log. With a limit of 100000, counts 100001 and 101001 are logged and 100002
                // is not.
                long overLimit = counts.eventCount - ((Integer) ConfigFlagRegistry.MAX_EVENTS_PER_APP.get(null)).intValue();
                if (overLimit > 0L) {
                    if (overLimit % 1000L == 1L) {
                        getLogger().error().logWithArgs(MeasurementLogger.safeAppId(eventAppId), counts.eventCount, "Data loss. Too many events logged. appId, count");
                    }
                    db = this.database;
                    checkInitialized(db);
                    db.setTransactionSuccessful();
                    return;
                }
                if (isPublic) {
                    long publicCount = counts.publicEventCount;
                    getAppConfig();
                    long overPublicLimit = publicCount - ((Integer) ConfigFlagRegistry.MAX_PUBLIC_EVENTS_PER_APP.get(null)).intValue();
                    if (overPublicLimit > 0L) {
                        // This uses the same every-1000th logging as the global limit, but here
                        // the app also gets error 16 for the dropped event.
                        if (overPublicLimit % 1000L == 1L) {
                            getLogger().error().logWithArgs(MeasurementLogger.safeAppId(eventAppId), counts.publicEventCount, "Data loss. Too many public events logged. appId, count");
                        }
                        getUtils();
                        MeasurementUtils.sendError(callbackHandler, eventAppId, 16, "_ev", loggedEvent.name, 0);
                        db = this.database;
                        checkInitialized(db);
                        db.setTransactionSuccessful();
                        return;
                    }
                }
                if (isError) {
                    // The error event limit is clamped to 0..1000000 before it is compared.
                    long overErrorLimit = counts.errorEventCount - Math.max(0, Math.min(1000000, getAppConfig().getInt(firebaseAppId, ConfigFlagRegistry.MAX_ERROR_EVENTS_PER_APP)));
                    if (overErrorLimit > 0L) {
                        // Reported only for the first event over the limit
                        if (overErrorLimit == 1L) {
                            getLogger().error().logWithArgs(MeasurementLogger.safeAppId(eventAppId), counts.errorEventCount, "Too many error events logged. appId, count");
                        }
                        db = this.database;
                        checkInitialized(db);
                        db.setTransactionSuccessful();
                        return;
                    }
                }
                Bundle eventParams = bundleHolder.toBundle();
                getUtils().putParam(eventParams, "_o", loggedEvent.origin);
                UtilsBase debugUtils = getUtils();
                // An app id matching the debug system property gets "_dbg" and "_r" set to 1. The
                // presence of "_r" later forces the stored event to count as realtime.
                if (TextUtils.isEmpty(eventAppId) ? false : debugUtils.owner.properties.getProperty("debug.firebase.analytics.app").equals(eventAppId)) {
                    MeasurementUtils appFlags3 = getUtils();
                    Long one = 1L;
                    appFlags3.putParam(eventParams, "_dbg", one);
                    getUtils().putParam(eventParams, "_r", one);
                }
                // A session start event carries the stored session number, but only when that
                // value is a Long.
                if ("_s".equals(name)) {
                    db = this.database;
                    checkInitialized(db);
                    UserAttribute sessionNumber = db.getUserAttribute(firebaseAppId, "_sno");
                    if (sessionNumber != null && sessionNumber.value instanceof Long) {
                        getUtils().putParam(eventParams, "_sno", sessionNumber.value);
                    }
                }
                AnalyticsDatabase2 trimDb = this.database;
                checkInitialized(trimDb);
                MeasurementCore trimOwner = trimDb.owner;
                Preconditions.checkNotEmpty(eventAppId);
                trimDb.assertOnWorkerThread();
                trimDb.assertInitialized();
                long deleted;
                try {
                    // This keeps only the newest N raw_events rows for the app, ordered by rowid,
                    // and "limit -1 offset N" deletes all the rest. N is clamped to 0..1000000.
                    // With N = 1000 and 1005 stored rows, the 5 oldest are deleted. The trim runs
                    // before this event is inserted, so afterwards the table can hold N + 1 rows.
                    deleted = trimDb.getWritableDatabase().delete("raw_events", "rowid in (select rowid from raw_events where app_id=? order by rowid desc limit -1 offset ?)", new String[]{eventAppId, String.valueOf(Math.max(0, Math.min(1000000, trimOwner.getConfig().getInt(eventAppId, ConfigFlagRegistry.MAX_EVENTS_ON_DISK))))});
                } catch (SQLiteException e) {
                    trimOwner.getLogger().error().logWithArgs(MeasurementLogger.safeAppId(eventAppId), e, "Error deleting over the limit events. appId");
                    deleted = 0L;
                }
                if (deleted > 0L) {
                    getLogger().warn().logWithArgs(MeasurementLogger.safeAppId(eventAppId), deleted, "Data lost. Too many events stored on disk, deleted. appId");
                }
                EventRecord eventRecord = new EventRecord(this.services, loggedEvent.origin, eventAppId, loggedEvent.name, loggedEvent.timestamp, eventParams);
                String recordName = eventRecord.name;
                db = this.database;
                checkInitialized(db);
                EventStats stats = db.getEventStats(eventAppId, recordName);
                EventStats updatedStats;
                if (stats == null) {
                    db = this.database;
                    checkInitialized(db);
                    long eventNameCount = db.getEventNameCount(eventAppId);
                    AppConfig appConfig2 = getAppConfig();
                    ConfigFlag maxEventNames = ConfigFlagRegistry.MAX_EVENT_NAMES;
                    // A new event name is refused only for public events once the distinct-name
                    // count reaches the limit, which is clamped to 500..2000. Non-public events
                    // still get a new stats row.
                    if (eventNameCount >= appConfig2.getIntInRange(eventAppId, maxEventNames, 500, 2000) && isPublic) {
                        LogSink errorLog = getLogger().error();
                        SafeAppId safeAppId = MeasurementLogger.safeAppId(eventAppId);
                        String formattedName = services.getLogFormatter().formatEventName(recordName);
                        AppConfig appConfig3 = getAppConfig();
                        errorLog.logFormatted("Too many event names used, ignoring event. appId, name, supported count", safeAppId, formattedName, appConfig3.getIntInRange(eventAppId, maxEventNames, 500, 2000));
                        getUtils();
                        MeasurementUtils.sendError(callbackHandler, eventAppId, 8, null, null, 0);
                        return;
                    }
                    updatedStats = new EventStats(eventAppId, eventRecord.name, 0L, 0L, 0L, eventRecord.timestamp, 0L, null, null, null, null);
                } else {
                    // For a known name, the record carries the previous event's timestamp and the
                    // stats keep their counters while the last-event time is updated.
                    eventRecord = eventRecord.withPreviousTimestamp(services, stats.lastEventTimestamp);
                    updatedStats = new EventStats(stats.appId, stats.name, stats.lifetimeCount, stats.bundleCount, stats.bundledCount, eventRecord.timestamp, stats.lastBundledTimestamp, stats.lastBundledDay, stats.sampleEventId, stats.sampleRate, stats.sampled);
                }
                db = this.database;
                checkInitialized(db);
                db.saveEventStats(updatedStats);
                getExecutor().checkOnWorkerThread();
                ensureInitialized();
                String recordAppId = eventRecord.appId;
                Preconditions.checkNotEmpty(recordAppId);
                // The record was built from eventAppId, which is read from the same field as
                // firebaseAppId, so this check holds for every record built here.
                Preconditions.checkArgument(recordAppId.equals(firebaseAppId));
                com.google.android.gms.internal.measurement.o0OO00o0 metadataBuilder = com.google.android.gms.internal.measurement.o0OO0.o000OO0o();
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.o00Ooo((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo);
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.o00000o0((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo);
                if (!TextUtils.isEmpty(firebaseAppId)) {
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.OoooOO0((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, firebaseAppId);
                }
                if (!TextUtils.isEmpty(instanceId)) {
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.OoooO((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, instanceId);
                }
                if (!TextUtils.isEmpty(appId)) {
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.o000oOoO((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, appId);
                }
                n3.OooO0OO();
                if (!TextUtils.isEmpty(meta.secondaryId) && (getAppConfig().isEnabled(null, ConfigFlagRegistry.SECONDARY_ID_ENABLED)
                        || getAppConfig().isEnabled(firebaseAppId, ConfigFlagRegistry.SECONDARY_ID_ENABLED_FOR_APP))) {
                    String secondaryId = meta.secondaryId;
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.o0ooOO0((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, secondaryId);
                }
                long versionCode = meta.versionCode;
                // Integer.MIN_VALUE marks an unknown version code, which is then left unset. Any
                // other value is narrowed to int.
                if (versionCode != -2147483648L) {
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.o00Oo0((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, (int) versionCode);
                }
                long sdkVersion = meta.sdkVersion;
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.OoooOOO((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, sdkVersion);
                if (!TextUtils.isEmpty(firebaseInstanceId)) {
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.OoooooO((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, firebaseInstanceId);
                }
                Preconditions.checkNotNull(firebaseAppId);
                // The stored consent state is merged with the consent string from this call before
                // it is written.
                String consentString = getConsentState(firebaseAppId).merge(ConsentSettings.fromString(meta.consentString)).toConsentString();
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.OoooO0((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, consentString);
                if (metadataBuilder.OooOOOo().isEmpty() && !TextUtils.isEmpty(adMobAppId)) {
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.Oooo0o((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, adMobAppId);
                }
                long certHash = meta.certHash;
                // A zero cert hash is not written.
                if (certHash != 0L) {
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.OooooOO((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, certHash);
                }
                long configVersion = meta.configVersion;
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.Oooo((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, configVersion);
                checkInitialized(utils);
                com.google.android.gms.internal.measurement.oO000O0O flagStore = com.google.android.gms.internal.measurement.oO000O0O.OooO00o(utils.processor.services.getContext()
                        .getContentResolver(),
                        com.google.android.gms.internal.measurement.oO000Oo0.OooO00o(),
                        MeasurementUri.UPDATE_CALLBACK);
                Map flagMap;
                if (flagStore == null) {
                    flagMap = Collections.emptyMap();
                } else {
                    flagMap = flagStore.OooO0O0();
                }
                MeasurementCore utilsOwner = utils.owner;
                ArrayList experimentIds = null;
                // Only entries whose key starts with "measurement.id." count. Values of zero and
                // unparsable values are skipped, and collection stops with a warning once the list
                // reaches MAX_EXPERIMENT_IDS. With a maximum of 3, the third id is kept and the
                // loop then breaks. An empty result becomes null, so nothing is added to the
                // builder.
                if (flagMap != null && !flagMap.isEmpty()) {
                    experimentIds = new ArrayList<>();
                    int maxExperimentIds = (Integer) ConfigFlagRegistry.MAX_EXPERIMENT_IDS.get(null);
                    for (Object item : flagMap.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (!((String) entry.getKey()).startsWith("measurement.id.")) {
                            continue;
                        }
                        try {
                            int experimentId = Integer.parseInt((String) entry.getValue());
                            if (experimentId == 0) {
                                continue;
                            }
                            experimentIds.add(Integer.valueOf(experimentId));
                            if (experimentIds.size() < maxExperimentIds) {
                                continue;
                            }
                            utilsOwner.getLogger().warn().logWithArg(experimentIds.size(), "Too many experiment IDs. Number of IDs");
                        } catch (NumberFormatException e) {
                            utilsOwner.getLogger().warn().logWithArg(e, "Experiment ID NumberFormatException");
                            continue;
                        }
                        break;
                    }
                    if (experimentIds.isEmpty()) {
                        experimentIds = null;
                    }
                }
                if (experimentIds != null) {
                    metadataBuilder.OooOOo(experimentIds);
                }
                ConsentSettings consent = getConsentState(firebaseAppId).merge(ConsentSettings.fromString(meta.consentString));
                ConsentType adStorage = ConsentType.AD_STORAGE;
                boolean adStorageGranted = consent.isGranted(adStorage);
                boolean adIdEnabled = meta.adIdEnabled;
                // The advertising id is read only with both ad storage consent and adIdEnabled. An
                // empty id adds nothing, and the limit-tracking flag is written only when present.
                if (adStorageGranted && adIdEnabled) {
                    AdvertisingIdHelper advertisingIdHelper = this.adIdProvider;
                    Pair pair;
                    if (consent.isGranted(adStorage)) {
                        pair = advertisingIdHelper.getAdvertisingIdInfo(firebaseAppId);
                    } else {
                        pair = new Pair<>("", Boolean.FALSE);
                    }
                    if (!TextUtils.isEmpty((CharSequence) pair.first) && adIdEnabled) {
                        String advertisingId = (String) pair.first;
                        metadataBuilder.OooO();
                        com.google.android.gms.internal.measurement.o0OO0.OoooOo0((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, advertisingId);
                        Object limitTracking = pair.second;
                        if (limitTracking != null) {
                            boolean booleanValue = (Boolean) limitTracking;
                            metadataBuilder.OooO();
                            com.google.android.gms.internal.measurement.o0OO0.OoooOoo((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, booleanValue);
                        }
                    }
                }
                services.getDeviceInfo().checkReady();
                String model = Build.MODEL;
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.o00000oo((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, model);
                services.getDeviceInfo().checkReady();
                String release = Build.VERSION.RELEASE;
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.o0000Ooo((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, release);
                int timeZoneOffset = (int) services.getDeviceInfo().getTimeZoneOffsetMinutes();
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.o0000oo((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, timeZoneOffset);
                String locale = services.getDeviceInfo().getLocale();
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.o0000O00((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, locale);
                r2.OooO0O0();
                if (getAppConfig().isEnabled(null, ConfigFlagRegistry.INSTALL_TIME_ENABLED)) {
                    long installTime = meta.installTime;
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.o0OO00O((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, installTime);
                }
                if (services.shouldAddExtraMetadata()) {
                    metadataBuilder.OooOOOO();
                    if (!TextUtils.isEmpty(null)) {
                        metadataBuilder.OooO();
                        com.google.android.gms.internal.measurement.o0OO0 metadata = (com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo;
                        throw null;
                    }
                }
                db = this.database;
                checkInitialized(db);
                ConfigRecord configRecord = db.getConfigRecord(firebaseAppId);
                // The first event for an app creates its config record. The ad id hash is stored
                // only with ad storage consent, and the bundle start, end and index fields start
                // at zero.
                if (configRecord == null) {
                    configRecord = new ConfigRecord(services, firebaseAppId);
                    configRecord.setAppInstanceId(getAppInstanceIdFor(consent));
                    configRecord.setPackageName(meta.packageName);
                    configRecord.setFirebaseInstanceId(firebaseInstanceId);
                    if (consent.isGranted(adStorage)) {
                        configRecord.setAdIdHash(adIdProvider.getAdIdHash(firebaseAppId, adIdEnabled));
                    }
                    configRecord.setBundleStartTime(0L);
                    configRecord.setBundleEndTime(0L);
                    configRecord.setBundleIndex(0L);
                    configRecord.setAppId(appId);
                    configRecord.setVersionCode(meta.versionCode);
                    configRecord.setInstanceId(instanceId);
                    configRecord.setSdkVersion(meta.sdkVersion);
                    configRecord.setCertHash(meta.certHash);
                    configRecord.setEnabled(enabled);
                    configRecord.setConfigVersion(meta.configVersion);
                    db = this.database;
                    checkInitialized(db);
                    db.saveConfigRecord(configRecord);
                }
                // The app instance id goes into the metadata only with analytics storage consent,
                // even when one is stored.
                if (consent.isGranted(ConsentType.ANALYTICS_STORAGE)
                        && !TextUtils.isEmpty(configRecord.getAppInstanceId())) {
                    String appInstanceId = configRecord.getAppInstanceId();
                    Preconditions.checkNotNull(appInstanceId);
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.Ooooo0o((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, appInstanceId);
                }
                if (!TextUtils.isEmpty(configRecord.getFirebaseInstanceId())) {
                    String storedFirebaseInstanceId = configRecord.getFirebaseInstanceId();
                    Preconditions.checkNotNull(storedFirebaseInstanceId);
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.o00O0O((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, storedFirebaseInstanceId);
                }
                db = this.database;
                checkInitialized(db);
                List userAttributes = db.getUserAttributes(firebaseAppId);
                // Each stored user attribute becomes a property carrying its name and set time.
                // String, Long and Double values are copied. Any other type is logged, and the
                // property is still appended without a value.
                for (int i = 0; i < userAttributes.size(); i++) {
                    com.google.android.gms.internal.measurement.o0OOO0 propertyBuilder = com.google.android.gms.internal.measurement.o0OOO0OO.OooOo0o();
                    String propertyName = ((UserAttribute) userAttributes.get(i)).name;
                    propertyBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OOO0OO.OooOoo0((com.google.android.gms.internal.measurement.o0OOO0OO) propertyBuilder.OooOOoo, propertyName);
                    long setTimestamp = ((UserAttribute) userAttributes.get(i)).timestamp;
                    propertyBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OOO0OO.OooOoOO((com.google.android.gms.internal.measurement.o0OOO0OO) propertyBuilder.OooOOoo, setTimestamp);
                    checkInitialized(utils);
                    Object propertyValue = ((UserAttribute) userAttributes.get(i)).value;
                    Preconditions.checkNotNull(propertyValue);
                    propertyBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OOO0OO.OooOooO((com.google.android.gms.internal.measurement.o0OOO0OO) propertyBuilder.OooOOoo);
                    propertyBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OOO0OO.Oooo000((com.google.android.gms.internal.measurement.o0OOO0OO) propertyBuilder.OooOOoo);
                    propertyBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OOO0OO.Oooo00o((com.google.android.gms.internal.measurement.o0OOO0OO) propertyBuilder.OooOOoo);
                    if (propertyValue instanceof String) {
                        String stringValue = (String) propertyValue;
                        propertyBuilder.OooO();
                        com.google.android.gms.internal.measurement.o0OOO0OO.OooOoo((com.google.android.gms.internal.measurement.o0OOO0OO) propertyBuilder.OooOOoo, stringValue);
                    } else if (propertyValue instanceof Long) {
                        long longValue = (Long) propertyValue;
                        propertyBuilder.OooO();
                        com.google.android.gms.internal.measurement.o0OOO0OO.OooOooo((com.google.android.gms.internal.measurement.o0OOO0OO) propertyBuilder.OooOOoo, longValue);
                    } else if (propertyValue instanceof Double) {
                        double doubleValue = (Double) propertyValue;
                        propertyBuilder.OooO();
                        com.google.android.gms.internal.measurement.o0OOO0OO.Oooo00O((com.google.android.gms.internal.measurement.o0OOO0OO) propertyBuilder.OooOOoo, doubleValue);
                    } else {
                        MeasurementLogger ownerLogger = utilsOwner.logger;
                        MeasurementCore.requireInitialized(ownerLogger);
                        ownerLogger.warnLog.logWithArg(propertyValue, "Ignoring invalid (type) user attribute value");
                    }
                    metadataBuilder.OooOOoo(propertyBuilder);
                }
                // The metadata row must exist before the raw event that points to it through the
                // fingerprint. An IOException leaves this block and skips the raw event insert,
                // yet the transaction is still marked successful below, so the counters updated
                // earlier are kept. A rethrown SQLiteException skips setTransactionSuccessful, so
                // the finally block ends the transaction without committing and everything this
                // call wrote is rolled back.
                storeEvent: {
                    long fingerprint;
                    try {
                        // Keeps the IOException handler reachable for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        AnalyticsDatabase2 metadataDb = this.database;
                        checkInitialized(metadataDb);
                        com.google.android.gms.internal.measurement.o0OO0 metadata = (com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooO0oO();
                        metadataDb.assertOnWorkerThread();
                        metadataDb.assertInitialized();
                        Preconditions.checkNotEmpty(metadata.o000Oo00());
                        byte[] metadataBytes = metadata.OooO0oO();
                        ProtoUtils metadataUtils = metadataDb.processor.utils;
                        checkInitialized(metadataUtils);
                        fingerprint = metadataUtils.fingerprint(metadataBytes);
                        ContentValues values = new ContentValues();
                        values.put("app_id", metadata.o000Oo00());
                        values.put("metadata_fingerprint", Long.valueOf(fingerprint));
                        values.put("metadata", metadataBytes);
                        try {
                            // Conflict mode 4 is SQLiteDatabase.CONFLICT_IGNORE, so metadata with
                            // the same key is stored once and many raw events share one row
                            // through metadata_fingerprint.
                            metadataDb.getWritableDatabase().insertWithOnConflict("raw_events_metadata", null, values, 4);
                        } catch (SQLiteException e) {
                            metadataDb.owner.getLogger().error().logWithArgs(MeasurementLogger.safeAppId(metadata.o000Oo00()), e, "Error storing raw event metadata. appId");
                            throw e;
                        }
                    } catch (IOException e) {
                        getLogger().error().logWithArgs(MeasurementLogger.safeAppId(metadataBuilder.OooOOOO()), e, "Data loss. Failed to insert raw event metadata. appId");
                        break storeEvent;
                    }
                    AnalyticsDatabase2 eventDb = this.database;
                    checkInitialized(eventDb);
                    boolean hasRealtimeParam = false;
                    // Any value under "_r" counts; only the key's presence is checked.
                    for (String key : eventRecord.params.bundle.keySet()) {
                        if ("_r".equals(key)) {
                            hasRealtimeParam = true;
                            break;
                        }
                    }
                    // Without an explicit "_r" parameter the event is realtime only while under the daily limit
                    if (!hasRealtimeParam) {
                        checkInitialized(configCache);
                        boolean realtimeEvent = configCache.isRealtimeEvent(recordAppId, eventRecord.name);
                        db = this.database;
                        checkInitialized(db);
                        EventCountResult dailyCounts = db.getDailyCounts(currentTimeMillis(), eventRecord.appId, false, false);
                        // The realtime flag stays 1 only for configured realtime events while the
                        // daily realtime count is under MAX_REALTIME_EVENTS.
                        if (!realtimeEvent || dailyCounts.realtimeEventCount >= getAppConfig().getInt(recordAppId, ConfigFlagRegistry.MAX_REALTIME_EVENTS)) {
                            realtime = 0;
                        }
                    }
                    eventDb.assertOnWorkerThread();
                    eventDb.assertInitialized();
                    Preconditions.checkNotEmpty(recordAppId);
                    ProtoUtils eventUtils = eventDb.processor.utils;
                    checkInitialized(eventUtils);
                    com.google.android.gms.internal.measurement.o0O0o00O eventBuilder = com.google.android.gms.internal.measurement.o0O0o0.OooOo();
                    eventBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0O0o0 eventProto = (com.google.android.gms.internal.measurement.o0O0o0) eventBuilder.OooOOoo;
                    com.google.android.gms.internal.measurement.o0O0o0.Oooo0O0(eventRecord.previousTimestamp,
                            eventProto);
                    BundleHolder recordParams = eventRecord.params;
                    for (String key : recordParams.bundle.keySet()) {
                        com.google.android.gms.internal.measurement.o0O paramBuilder = com.google.android.gms.internal.measurement.o0OO000.OooOo();
                        paramBuilder.OooOO0O(key);
                        Object paramValue = recordParams.bundle.get(key);
                        Preconditions.checkNotNull(paramValue);
                        eventUtils.setParamValue(paramBuilder, paramValue);
                        eventBuilder.OooOO0o(paramBuilder);
                    }
                    byte[] eventBytes = ((com.google.android.gms.internal.measurement.o0O0o0) eventBuilder.OooO0oO())
                            .OooO0oO();
                    ContentValues values = new ContentValues();
                    values.put("app_id", recordAppId);
                    values.put("name", eventRecord.name);
                    values.put("timestamp", Long.valueOf(eventRecord.timestamp));
                    values.put("metadata_fingerprint", Long.valueOf(fingerprint));
                    values.put("data", eventBytes);
                    values.put("realtime", Integer.valueOf(realtime));
                    try {
                        // An insert that returns -1 is only logged. lastUploadTime is reset only
                        // when a row was actually written.
                        if (eventDb.getWritableDatabase().insert("raw_events", null, values) == -1L) {
                            eventDb.owner.getLogger().error().logWithArg(MeasurementLogger.safeAppId(recordAppId), "Failed to insert raw event (got -1). appId");
                        } else {
                            lastUploadTime = 0L;
                        }
                    } catch (SQLiteException e) {
                        eventDb.owner.getLogger().error().logWithArgs(MeasurementLogger.safeAppId(recordAppId), e, "Error storing raw event. appId");
                    }
                }
                db = this.database;
                checkInitialized(db);
                db.setTransactionSuccessful();
            } finally {
                AnalyticsDatabase2 transactionDb = this.database;
                checkInitialized(transactionDb);
                transactionDb.endTransaction();
            }
            onEventProcessed();
            // Adding 500000 ns rounds to the nearest millisecond, so 1499999 ns logs 1 ms and
            // 1500000 ns logs 2 ms.
            getLogger().verbose().logWithArg((System.nanoTime() - nanoStart + 500000L) / 1000000L, "Background event processing time, ms");
            return;
        }
        // When the app is disabled, only its config record is updated and no event is stored.
        updateConfigRecord(meta);
    }
}
