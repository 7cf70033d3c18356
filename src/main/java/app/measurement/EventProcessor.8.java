package app.measurement;
import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import com.google.android.gms.internal.measurement.j1;
import com.google.android.gms.internal.measurement.k1;
import com.google.android.gms.internal.measurement.n3;
import com.google.android.gms.internal.measurement.r2;
import com.google.android.gms.internal.measurement.w3;
import com.google.android.gms.internal.measurement.x3;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;

import app.measurement.Checks;
import time.DefaultClock;

public final class EventProcessor implements Component {
    public ConnectivityReceiver connectivityReceiver;
    public AnalyticsDatabase database;
    public UploadScheduler uploadScheduler;
    public ConfigManager configManager;
    public PersistedState persistedState;
    public EventTransformer eventTransformer;
    public BundleTool bundleTool;
    public int counter;
    public long lastUploadTime;
    public ArrayList pendingBundles;
    public FileLock fileLock;
    public boolean started;
    public boolean initialized = false;
    public final MeasurementCore services;
    public final SessionManager sessionManager;
    public final EventUtils eventUtils;
    public final NetworkMonitor networkMonitor;
    public final Compressor compressor;
    public final HashMap consentCache;
    public final HashMap appRequestRecords;

    /**
     * Decides when the next upload should happen and schedules it with the job scheduler or the
     * alarm manager, or waits for network connectivity.
     */
    public final void scheduleUpload() {
        // Must run on the worker thread after initialization.
        getExecutor().checkOnWorkerThread();
        ensureInitialized();
        if (lastUploadTime > 0L) {
            // Uploads stay suspended for one hour.
            ((DefaultClock) getClock()).getClass();
            // The absolute difference makes the window symmetric, so a clock reading before
            // lastUploadTime also counts. Twenty minutes after suspension, 2,400,000 ms remain.
            long remaining = 3600000L - Math.abs(SystemClock.elapsedRealtime() - lastUploadTime);
            if (remaining > 0L) {
                MeasurementLogger logger = getLogger();
                Long remainingMs = remaining;
                logger.verbose.logWithArg(remainingMs, "Upload has been suspended. Will update scheduling later in approximately ms");
                getConnectivityReceiver().unregister();
                UploadScheduler scheduler = uploadScheduler;
                checkInitialized(scheduler);
                scheduler.cancel();
                return;
            }
            // Cleared once the hour has passed, so later calls skip this check.
            lastUploadTime = 0L;
        }
        MeasurementLogger logger;
        String message;
        if (services.isEnabled() && hasDataToUpload()) {
            ((DefaultClock) getClock()).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            getConfig();
            long uploadDelay = Math.max(0L, ((Long) ConfigFlags.dataUploadDelay.get(null)).longValue());
            AnalyticsDatabase db = database;
            checkInitialized(db);
            int hasRealtime;
            // Realtime is set when either a raw event or a queued bundle carries the realtime
            // mark. It selects which interval flag applies below.
            if ((db.queryLong("select count(1) > 0 from raw_events where realtime = 1", null) != 0L ? 1 : 0) == 0) {
                AnalyticsDatabase queueDb = database;
                checkInitialized(queueDb);
                if ((queueDb.queryLong("select count(1) > 0 from queue where has_realtime = 1", null) != 0L ? 1 : 0) == 0) {
                    hasRealtime = 0;
                } else {
                    hasRealtime = 1;
                }
            } else {
                hasRealtime = 1;
            }
            ConfigFlag intervalFlag;
            if (hasRealtime != 0) {
                String debugApp = getConfig().getSystemProperty("debug.firebase.analytics.app");
                // An empty property or the ".none." value counts as no debug app.
                if (!TextUtils.isEmpty(debugApp) && !".none.".equals(debugApp)) {
                    getConfig();
                    intervalFlag = ConfigFlags.debugUploadInterval;
                } else {
                    getConfig();
                    intervalFlag = ConfigFlags.realtimeUploadInterval;
                }
            } else {
                getConfig();
                intervalFlag = ConfigFlags.uploadInterval;
            }
            long interval = Math.max(0L, ((Long) intervalFlag.get(null)).longValue());
            long lastAttempt = persistedState.lastUploadAttemptTime.get();
            long lastFailure = persistedState.lastFailedUploadTime.get();
            AnalyticsDatabase bundleDb = database;
            checkInitialized(bundleDb);
            long lastBundleEnd = bundleDb.queryLongOrDefault("select max(bundle_end_timestamp) from queue", null, 0L);
            AnalyticsDatabase eventDb = database;
            checkInitialized(eventDb);
            long lastDataTime = Math.max(lastBundleEnd, eventDb.queryLongOrDefault("select max(timestamp) from raw_events", null, 0L));
            EventUtils utils = eventUtils;
            long nextUpload;
            computeNext: {
                noUpload: {
                    // With no stored bundle or event time, nextUpload stays 0 and the network path
                    // is skipped.
                    if (lastDataTime != 0L) {
                        // Folds a timestamp that lies ahead of the clock back by the same
                        // distance, so it never exceeds now. With now 1000 and a stored 1300 the
                        // result is 700. The attempt and failure times below are treated the same
                        // way.
                        long dataTime = currentTimeMillis - Math.abs(lastDataTime - currentTimeMillis);
                        long attemptTime = currentTimeMillis - Math.abs(lastAttempt - currentTimeMillis);
                        long failureTime = currentTimeMillis - Math.abs(lastFailure - currentTimeMillis);
                        // By default an upload is due the upload delay after the newest queued
                        // bundle or raw event.
                        nextUpload = uploadDelay + dataTime;
                        long latestAttempt = Math.max(attemptTime, failureTime);
                        // Realtime data with an earlier attempt is due one interval after the
                        // earlier of data time and last attempt, and the upload delay is dropped.
                        if (hasRealtime != 0 && latestAttempt > 0L) {
                            nextUpload = Math.min(dataTime, latestAttempt) + interval;
                        }
                        checkInitialized(utils);
                        // Within one interval of the latest attempt or failure, this replaces both
                        // earlier choices, so uploads stay at least one interval apart.
                        if (!utils.hasElapsed(latestAttempt, interval)) {
                            nextUpload = latestAttempt + interval;
                        }
                        // Backoff applies only when the last failure is no older than the newest
                        // data. Data newer than the failure skips it.
                        if (failureTime != 0L && failureTime >= dataTime) {
                            // Exponential backoff after a failed upload.
                            int retry = 0;
                            while (true) {
                                getConfig();
                                // Backoff takes at most min(20, maxRetries) steps, never fewer
                                // than zero. If no step pushes the time past the failure,
                                // nextUpload becomes 0 and nothing is scheduled. A cap of 0 always
                                // ends here.
                                if (retry >= Math.min(20,
                                        Math.max(0, ((Integer) ConfigFlags.maxRetries.get(null)).intValue()))) {
                                    break noUpload;
                                }
                                getConfig();
                                // Each step adds base times 2^retry. With nextUpload 1000, failure
                                // 5000 and base 1000, the running totals are 2000, 4000 and 8000,
                                // so the loop stops at retry 2 with 8000.
                                nextUpload += Math.max(0L, ((Long) ConfigFlags.retryBaseDelay.get(null)).longValue()) * (1L << retry);
                                if (nextUpload > failureTime) {
                                    break;
                                }
                                retry++;
                            }
                        }
                        break computeNext;
                    }
                }
                nextUpload = 0L;
            }
            if (nextUpload != 0L) {
                NetworkMonitor monitor = networkMonitor;
                checkInitialized(monitor);
                if (monitor.isNetworkConnected()) {
                    long lastRetry = persistedState.lastRetryTime.get();
                    getConfig();
                    long retryInterval = Math.max(0L, ((Long) ConfigFlags.networkRetryInterval.get(null)).longValue());
                    checkInitialized(utils);
                    // Keeps uploads at least retryInterval after the last recorded retry.
                    // nextUpload still wins when it is later.
                    long uploadAt = !utils.hasElapsed(lastRetry, retryInterval) ? Math.max(nextUpload, lastRetry + retryInterval) : nextUpload;
                    getConnectivityReceiver().unregister();
                    ((DefaultClock) getClock()).getClass();
                    long delay = uploadAt - System.currentTimeMillis();
                    // An upload that is already due gets the minimum delay instead. The attempt is
                    // recorded now, so the next call sees the interval as not yet elapsed.
                    if (delay <= 0L) {
                        getConfig();
                        delay = Math.max(0L, ((Long) ConfigFlags.minUploadDelay.get(null)).longValue());
                        PersistedLong attemptTimeStore = persistedState.lastUploadAttemptTime;
                        ((DefaultClock) getClock()).getClass();
                        attemptTimeStore.set(System.currentTimeMillis());
                    }
                    MeasurementLogger scheduleLogger = getLogger();
                    Long delayMs = delay;
                    scheduleLogger.verbose.logWithArg(delayMs, "Upload scheduled in approximately ms");
                    UploadScheduler scheduler = uploadScheduler;
                    checkInitialized(scheduler);
                    scheduler.checkSchedulerInitialized();
                    MeasurementCore core = scheduler.core;
                    core.getClass();
                    Context context = core.context;
                    boolean receiverEnabled = MeasurementUtils.isReceiverEnabled(context);
                    MeasurementLogger coreLogger = core.logger;
                    if (!receiverEnabled) {
                        MeasurementCore.requireInitialized(coreLogger);
                        coreLogger.warn.log("Receiver not registered/enabled");
                    }
                    if (!MeasurementUtils.isServiceEnabled(context)) {
                        MeasurementCore.requireInitialized(coreLogger);
                        coreLogger.warn.log("Service not registered/enabled");
                    }
                    scheduler.cancel();
                    MeasurementCore.requireInitialized(coreLogger);
                    Long scheduleMs = delay;
                    coreLogger.verbose.logWithArg(scheduleMs, "Scheduling upload, millis");
                    core.clock.getClass();
                    // Based on elapsed realtime, unlike the wall-clock delay above. Only the alarm
                    // path uses it.
                    long triggerAt = SystemClock.elapsedRealtime() + delay;
                    // The in-process delayed task is armed only for short delays and only when
                    // none is pending, so an armed one is not restarted.
                    if (delay < Math.max(0L, ((Long) ConfigFlags.immediateUploadThreshold.get(null)).longValue())
                            && (scheduler.getDelayedTask().scheduledAt != 0L ? 1 : 0) == 0) {
                        scheduler.getDelayedTask().schedule(delay);
                    }
                    if (Build.VERSION.SDK_INT >= 24) {
                        ComponentName name = new ComponentName(context,
                                "com.google.android.gms.measurement.AppMeasurementJobService");
                        int jobId = scheduler.getJobId();
                        PersistableBundle bundle = new PersistableBundle();
                        bundle.putString("action", "com.google.android.gms.measurement.UPLOAD");
                        // The deadline is twice the delay. For 60000 ms the job may run between 60
                        // and 120 seconds later, and a delay of 0 makes both 0.
                        JobInfo info = new JobInfo.Builder(jobId, name).setMinimumLatency(delay).setOverrideDeadline(delay + delay)
                                .setExtras(bundle).build();
                        Method method = com.google.android.gms.internal.measurement.o000OO_2.OooO00o;
                        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                        jobScheduler.getClass();
                        Method scheduleAsPackage = com.google.android.gms.internal.measurement.o000OO_2.OooO00o;
                        // Schedules on behalf of the GMS package when that is allowed.
                        if (scheduleAsPackage != null
                                && context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS") == 0) {
                            Method myUserId = com.google.android.gms.internal.measurement.o000OO_2.OooO0O0;
                            int userId;
                            // The user id falls back to 0 when the reflective lookup is missing,
                            // returns null or throws.
                            if (myUserId != null) {
                                try {
                                    Integer integer = (Integer) myUserId.invoke(UserHandle.class);
                                    if (integer != null) {
                                        userId = integer;
                                    } else {
                                        userId = 0;
                                    }
                                } catch (IllegalAccessException | InvocationTargetException e) {
                                    Log.isLoggable("JobSchedulerCompat", 6);
                                    userId = 0;
                                }
                            } else {
                                userId = 0;
                            }
                            try {
                                Integer result = (Integer) scheduleAsPackage.invoke(jobScheduler, info,
                                        "com.google.android.gms", userId, "UploadAlarm");
                                if (result != null) {
                                    result.intValue();
                                }
                                // Returns without the plain schedule call. The returned code is
                                // read but not acted on.
                                return;
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                // Falls back to a plain schedule call below.
                            }
                        }
                        jobScheduler.schedule(info);
                    } else {
                        AlarmManager manager = scheduler.alarmManager;
                        if (manager != null) {
                            // Type 2 is AlarmManager.ELAPSED_REALTIME, matching triggerAt. The
                            // repeat interval is never shorter than the delay.
                            manager.setInexactRepeating(2, triggerAt,
                                    Math.max(((Long) ConfigFlags.alarmRepeatInterval.get(null)).longValue(), delay), scheduler.getAlarmIntent());
                        }
                    }
                    return;
                }
                getLogger().verbose.log("No network");
                ConnectivityReceiver receiver = getConnectivityReceiver();
                EventProcessor processor = receiver.processor;
                processor.ensureInitialized();
                processor.getExecutor().checkOnWorkerThread();
                // The registered flag keeps the receiver from being registered twice. The current
                // connectivity is captured at registration.
                if (!receiver.registered) {
                    processor.services.context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    NetworkMonitor processorMonitor = processor.networkMonitor;
                    checkInitialized(processorMonitor);
                    receiver.connected = processorMonitor.isNetworkConnected();
                    MeasurementLogger receiverLogger = processor.getLogger();
                    Boolean connected = receiver.connected;
                    receiverLogger.verbose.logWithArg(connected, "Registering connectivity change receiver. Network connected");
                    receiver.registered = true;
                }
            } else {
                logger = getLogger();
                message = "Next upload time is 0";
                logger.verbose.log(message);
                getConnectivityReceiver().unregister();
            }
        } else {
            logger = getLogger();
            message = "Nothing to upload or uploading impossible";
            logger.verbose.log(message);
            getConnectivityReceiver().unregister();
        }
        // Reached on every path that neither scheduled nor suspended, so no earlier job or alarm
        // is left pending.
        UploadScheduler scheduler = uploadScheduler;
        checkInitialized(scheduler);
        scheduler.cancel();
    }

    /**
     * True when any raw event exists or the queue names a next app id.
     */
    public final boolean hasDataToUpload() {
        getExecutor().checkOnWorkerThread();
        ensureInitialized();
        AnalyticsDatabase db = database;
        checkInitialized(db);
        if ((db.queryLong("select count(1) > 0 from raw_events", null) != 0L ? 1 : 0) == 0) {
            AnalyticsDatabase queueDb = database;
            checkInitialized(queueDb);
            if (TextUtils.isEmpty(queueDb.getNextQueuedAppId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates or updates the stored record of an app from the request and saves it when anything
     * changed.
     */
    public final ConfigRecord upsertAppInfo(AppInstanceRequest request) {
        getExecutor().checkOnWorkerThread();
        ensureInitialized();
        Checks.checkNotNull(request);
        String packageName = request.packageName;
        Checks.checkNotEmpty(packageName);
        String requestRecordId = request.requestRecordId;
        // A non-empty request record id replaces any earlier entry for the package. An empty one
        // leaves that entry in place.
        if (!requestRecordId.isEmpty()) {
            appRequestRecords.put(packageName, new AppRequestRecord(this, requestRecordId));
        }
        AnalyticsDatabase db = database;
        checkInitialized(db);
        ConfigRecord record = db.getAppInfo(packageName);
        // The stored consent is merged with the settings carried by the request.
        ConsentSettings consent = getConsent(packageName).merge(ConsentSettings.parse(request.consentSettings));
        ConsentType adStorage = ConsentType.AD_STORAGE;
        boolean adStorageGranted = consent.isGranted(adStorage);
        boolean adIdEnabled = request.adIdEnabled;
        String adId;
        if (adStorageGranted) {
            adId = persistedState.getAdvertisingId(packageName, adIdEnabled);
        } else {
            // Without ad storage consent the advertising id is empty rather than null.
            adId = "";
        }
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        updateIds: {
            // A new record only gets the ids its consent allows.
            if (record == null) {
                record = new ConfigRecord(services, packageName);
                if (consent.isGranted(analyticsStorage)) {
                    record.setAppInstanceId(generateAppInstanceId(consent));
                }
                if (consent.isGranted(adStorage)) {
                    record.setAdvertisingId(adId);
                }
            } else {
                if (consent.isGranted(adStorage) && adId != null) {
                    MeasurementExecutor executor = record.appCore.executor;
                    MeasurementCore.requireInitialized(executor);
                    executor.checkOnWorkerThread();
                    // On a changed advertising id with ad id enabled, a fresh app instance id may
                    // be issued. In that case _lair is written once, when _id exists and _lair
                    // does not.
                    if (!adId.equals(record.advertisingId)) {
                        record.setAdvertisingId(adId);
                        if (adIdEnabled) {
                            PersistedState state = persistedState;
                            state.getClass();
                            if (!"00000000-0000-0000-0000-000000000000"
                                    .equals((consent.isGranted(adStorage) ? state.getAdvertisingIdInfo(packageName) : new Pair<>("", Boolean.FALSE)).first)) {
                                record.setAppInstanceId(generateAppInstanceId(consent));
                                AnalyticsDatabase idDb = database;
                                checkInitialized(idDb);
                                if (idDb.getUserAttribute(packageName, "_id") != null) {
                                    AnalyticsDatabase lairDb = database;
                                    checkInitialized(lairDb);
                                    if (lairDb.getUserAttribute(packageName, "_lair") == null) {
                                        ((DefaultClock) getClock()).getClass();
                                        long currentTimeMillis = System.currentTimeMillis();
                                        UserAttribute attribute = new UserAttribute(request.packageName, "auto", "_lair", currentTimeMillis, 1L);
                                        AnalyticsDatabase attributeDb = database;
                                        checkInitialized(attributeDb);
                                        attributeDb.upsertUserAttribute(attribute);
                                    }
                                }
                            }
                        }
                        // Skips the empty-instance-id fill-in below whenever the advertising id
                        // changed, even if ad id is disabled.
                        break updateIds;
                    }
                }
                // Fills in a missing app instance id on an existing record when analytics storage
                // is granted.
                if (TextUtils.isEmpty(record.getAppInstanceId()) && consent.isGranted(analyticsStorage)) {
                    record.setAppInstanceId(generateAppInstanceId(consent));
                }
            }
        }
        // These two, and the dev cert hash below, always overwrite, even with null. The other
        // fields keep their old value when the request's value is empty, 0 or null.
        record.setGmpAppId(request.gmpAppId);
        record.setAdmobAppId(request.admobAppId);
        String firebaseInstanceId = request.firebaseInstanceId;
        if (!TextUtils.isEmpty(firebaseInstanceId)) {
            record.setFirebaseInstanceId(firebaseInstanceId);
        }
        long appVersionCode = request.appVersionCode;
        // A version code of 0 means not set.
        if (appVersionCode != 0L) {
            record.setAppVersionCode(appVersionCode);
        }
        String appVersion = request.appVersion;
        if (!TextUtils.isEmpty(appVersion)) {
            record.setAppVersion(appVersion);
        }
        record.setDevCertHash(request.devCertHash);
        String installerPackage = request.installerPackage;
        // Only null is skipped here, so an empty installer package does overwrite.
        if (installerPackage != null) {
            record.setInstallerPackage(installerPackage);
        }
        record.setGmpVersion(request.gmpVersion);
        record.setSdkVersion(request.sdkVersion);
        String healthMonitor = request.healthMonitor;
        if (!TextUtils.isEmpty(healthMonitor)) {
            record.setHealthMonitor(healthMonitor);
        }
        MeasurementCore appCore = record.appCore;
        MeasurementExecutor executor = appCore.executor;
        MeasurementCore.requireInitialized(executor);
        executor.checkOnWorkerThread();
        boolean dirty = record.dirty;
        boolean previousAdIdEnabled = record.adIdEnabled;
        // Fields written directly mark the record dirty by hand. Dirty is OR-ed, so an earlier
        // change is never cleared in this method.
        record.dirty = dirty | previousAdIdEnabled != adIdEnabled;
        record.adIdEnabled = adIdEnabled;
        MeasurementExecutor collectionExecutor = appCore.executor;
        MeasurementCore.requireInitialized(collectionExecutor);
        collectionExecutor.checkOnWorkerThread();
        boolean dirtyBefore = record.dirty;
        Boolean previousCollection = record.collectionEnabled;
        Boolean collectionEnabled = request.collectionEnabled;
        // Null-safe comparison, so null to null counts as no change.
        record.dirty = dirtyBefore | !objects.Equality.areEqual(previousCollection, collectionEnabled);
        record.collectionEnabled = collectionEnabled;
        record.setAllowedEvents(request.allowedEvents);
        n3.OooO0OO();
        // The app set id is copied only when the global flag or the per-app flag is on.
        if (getConfig().isFeatureEnabled(null, ConfigFlags.appSetIdEnabled) || getConfig().isFeatureEnabled(packageName, ConfigFlags.appSetIdPerAppEnabled)) {
            MeasurementExecutor appSetExecutor = appCore.executor;
            MeasurementCore.requireInitialized(appSetExecutor);
            appSetExecutor.checkOnWorkerThread();
            boolean wasDirty = record.dirty;
            String previousAppSetId = record.appSetId;
            String appSetId = request.appSetId;
            record.dirty = wasDirty | !objects.Equality.areEqual(previousAppSetId, appSetId);
            record.appSetId = appSetId;
        }
        j1 flags = j1.OooOOoo;
        ((k1) flags.OooOOo.OooO00o()).OooO00o();
        // Ad campaign info is copied when enabled, cleared when the clear flag is on, and
        // otherwise left as stored.
        if (getConfig().isFeatureEnabled(null, ConfigFlags.adCampaignInfoEnabled)) {
            record.setAdCampaignInfo(request.adCampaignInfo);
        } else {
            ((k1) flags.OooOOo.OooO00o()).OooO00o();
            if (getConfig().isFeatureEnabled(null, ConfigFlags.clearAdCampaignInfo)) {
                record.setAdCampaignInfo(null);
            }
        }
        ((x3) w3.OooOOoo.OooOOo.OooO00o()).OooO00o();
        if (getConfig().isFeatureEnabled(null, ConfigFlags.adServicesFlagEnabled)) {
            MeasurementExecutor adServicesExecutor = appCore.executor;
            MeasurementCore.requireInitialized(adServicesExecutor);
            adServicesExecutor.checkOnWorkerThread();
            boolean wasDirty = record.dirty;
            boolean previousAdServices = record.adServicesEnabled;
            boolean adServicesEnabled = request.adServicesEnabled;
            record.dirty = wasDirty | previousAdServices != adServicesEnabled;
            record.adServicesEnabled = adServicesEnabled;
        }
        r2.OooO0O0();
        if (getConfig().isFeatureEnabled(null, ConfigFlags.configVersionEnabled)) {
            MeasurementExecutor versionExecutor = appCore.executor;
            MeasurementCore.requireInitialized(versionExecutor);
            versionExecutor.checkOnWorkerThread();
            boolean wasDirty = record.dirty;
            long previousVersion = record.configVersion;
            long configVersion = request.configVersion;
            record.dirty = wasDirty | (previousVersion != configVersion);
            record.configVersion = configVersion;
        }
        MeasurementExecutor saveExecutor = appCore.executor;
        MeasurementCore.requireInitialized(saveExecutor);
        saveExecutor.checkOnWorkerThread();
        // Written back only when some field changed.
        if (record.dirty) {
            AnalyticsDatabase saveDb = database;
            checkInitialized(saveDb);
            saveDb.saveAppInfo(record);
        }
        return record;
    }

    /**
     * Returns the consent settings of an app, reading them from the database when they are not
     * cached yet.
     */
    public final ConsentSettings getConsent(String packageName) {
        ConsentSettings defaultConsent = ConsentSettings.DEFAULT;
        getExecutor().checkOnWorkerThread();
        ensureInitialized();
        // Cached per package. A miss reads the database once and caches the parsed result, so
        // later changes are seen only through setConsent.
        ConsentSettings consent = (ConsentSettings) consentCache.get(packageName);
        if (consent == null) {
            AnalyticsDatabase db = database;
            checkInitialized(db);
            Checks.checkNotNull(packageName);
            db.assertOnWorkerThread();
            db.checkDatabaseInitialized();
            String[] args = {packageName};
            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
            Cursor cursor = null;
            String consentState;
            read: {
                noRow: {
                    try {
                        try {
                            cursor = sqLiteDatabase.rawQuery("select consent_state from consent_settings where app_id=? limit 1;",
                                    args);
                            // No row yields the default state "G1" below, which is cached like a
                            // stored one.
                            if (!cursor.moveToFirst()) {
                                break noRow;
                            }
                            consentState = cursor.getString(0);
                        } catch (SQLiteException e) {
                            MeasurementLogger logger = db.measurementCore.logger;
                            MeasurementCore.requireInitialized(logger);
                            logger.error.logWithArgs("select consent_state from consent_settings where app_id=? limit 1;", e,
                                    "Database error");
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw e;
                    }
                    cursor.close();
                    break read;
                }
                cursor.close();
                consentState = "G1";
            }
            consent = ConsentSettings.parse(consentState);
            setConsent(packageName, consent);
        }
        return consent;
    }

    public final MeasurementUtils getUtils() {
        MeasurementCore core = services;
        Checks.checkNotNull(core);
        MeasurementUtils utils = core.utils;
        MeasurementCore.requirePresent(utils);
        return utils;
    }

    @Override
    public final MeasurementLogger getLogger() {
        MeasurementCore core = services;
        Checks.checkNotNull(core);
        MeasurementLogger logger = core.logger;
        MeasurementCore.requireInitialized(logger);
        return logger;
    }
}
