package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import binding.ServiceBinder;
import com.google.android.gms.internal.ads.v1;
import com.google.android.gms.internal.measurement.c2;
import com.google.android.gms.internal.measurement.d2;
import common.Guards;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import time.DefaultClock;

import wrappers.PackageWrappers;

/**
 * Processes app events, stores app records and manages uploads.
 */
public final class EventProcessor implements ComponentOwner {

    public static volatile EventProcessor instance;
    public ConfigStore analyticsService;
    public EventDatabase database;
    public AdvertisingIdHelper adIdProvider;
    public EventTransformer attributionHelper;
    public ConnectivityReceiver configStore;
    public SessionTracker sessionTracker;
    public BundleTool bundleTool;
    public boolean started;
    public ArrayList pendingBundles;
    public int retryCount;
    public long lastEventTime;
    public ArrayList conditionalProperties;
    public int batchSize;
    public boolean fetchInProgress;
    public boolean hasPendingFlush;
    public FileLock fileLock;
    public boolean isLocked;
    public FileChannel lockChannel;
    public ArrayList conditionalPropertiesSnapshot;
    public CacheRecord cachedAppInfo;
    public String cachedAppId;
    public boolean initialized = false;
    public final v1 callbackHandler = new v1(6, this);
    public final MeasurementCore services;
    public long lastUploadTime;
    public final AppConfigProvider configProvider;
    public final Compressor compressor;
    public final AppContext appContext;
    public final ConfigManager configCache;
    public final HashMap appRequestRecords;
    public final HashMap consentCache;

    /**
     * Appends an "_err" parameter carrying errorCode and an "_ev" parameter carrying description.
     * If an "_err" parameter is already present, nothing is added, so the first recorded error
     * wins and later codes are dropped.
     */
    public static final void addErrorEvent(com.google.android.gms.internal.measurement.o0O0o00O eventList, int errorCode, String description) {
        List params = eventList.OooOOOO();
        for (int i = 0; i < params.size(); i++) {
            if ("_err".equals(((com.google.android.gms.internal.measurement.o0OO000) params.get(i)).OooOoO())) {
                return;
            }
        }
        com.google.android.gms.internal.measurement.o0O errorBuilder = com.google.android.gms.internal.measurement.o0OO000.OooOo();
        errorBuilder.OooOO0O("_err");
        errorBuilder.OooOO0(Long.valueOf(errorCode));
        com.google.android.gms.internal.measurement.o0OO000 errorParam = (com.google.android.gms.internal.measurement.o0OO000) errorBuilder.OooO0oO();
        com.google.android.gms.internal.measurement.o0O nameBuilder = com.google.android.gms.internal.measurement.o0OO000.OooOo();
        nameBuilder.OooOO0O("_ev");
        nameBuilder.OooO();
        com.google.android.gms.internal.measurement.o0OO000.OooOooO((com.google.android.gms.internal.measurement.o0OO000) nameBuilder.OooOOoo, description);
        com.google.android.gms.internal.measurement.o0OO000 nameParam = (com.google.android.gms.internal.measurement.o0OO000) nameBuilder.OooO0oO();
        eventList.OooO();
        com.google.android.gms.internal.measurement.o0O0o0.OooOooO((com.google.android.gms.internal.measurement.o0O0o0) eventList.OooOOoo, errorParam);
        eventList.OooO();
        com.google.android.gms.internal.measurement.o0O0o0.OooOooO((com.google.android.gms.internal.measurement.o0O0o0) eventList.OooOOoo, nameParam);
    }

    /**
     * Removes only the first parameter whose name equals str; any later duplicates stay. str must
     * be non-null, since it is the receiver of equals.
     */
    public static final void removeEventByName(com.google.android.gms.internal.measurement.o0O0o00O eventList, String str) {
        List params = eventList.OooOOOO();
        for (int i = 0; i < params.size(); i++) {
            if (str.equals(((com.google.android.gms.internal.measurement.o0OO000) params.get(i)).OooOoO())) {
                eventList.OooO();
                com.google.android.gms.internal.measurement.o0O0o0.Oooo00O((com.google.android.gms.internal.measurement.o0O0o0) eventList.OooOOoo, i);
                return;
            }
        }
    }

    /**
     * Throws if the component is null or its initialized flag is unset. The null message names the
     * upload component whichever component was passed.
     */
    public static final void checkInitialized(MeasurementModule obj) {
        if (obj == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!obj.initialized) {
            Class moduleClass = obj.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(moduleClass)));
        }
    }

    /**
     * Must run on the executor thread. Every database step after the app type check runs in a
     * single transaction, so the user properties, the stale-data wipe, the app info update and the
     * first-open or first-visit events commit or roll back together.
     */
    public final void processAppEvent(AppInstanceRequest request) {
        getExecutor().checkThread();
        ensureInitialized();
        Guards.checkNotNull(request);
        String appId = request.appId;
        Guards.checkNotEmpty(appId);
        if (!hasAppIdentity(request)) {
            return;
        }
        EventDatabase database = this.database;
        checkInitialized(database);
        ConfigRecord record = database.getConfigRecord(appId);
        String appInstanceId = request.appInstanceId;
        // When a request brings an app instance id for a stored record that has none, the start
        // count is reset to 0 and the cache's pending records for the app are dropped.
        if (record != null && TextUtils.isEmpty(record.getFirebaseInstanceId()) && !TextUtils.isEmpty(appInstanceId)) {
            record.setAppStartCount(0L);
            EventDatabase saveDatabase = this.database;
            checkInitialized(saveDatabase);
            saveDatabase.saveConfig(record);
            ConfigManager configManager = this.configCache;
            checkInitialized(configManager);
            configManager.checkThread();
            configManager.pendingRecords.remove(appId);
        }
        // An invalid request only updates the stored app info; no properties or events are
        // written.
        if (!request.valid) {
            upsertAppInfo(request);
            return;
        }
        long timestamp = request.timestamp;
        // A timestamp of 0 means the current wall-clock time.
        if (timestamp == 0) {
            ((DefaultClock) getClock()).getClass();
            timestamp = System.currentTimeMillis();
        }
        MeasurementCore services = this.services;
        Uploader uploader = services.getUploader();
        Context context = services.context;
        uploader.checkThread();
        // Any pending upload state is discarded before new app data is written.
        uploader.pendingUpload = null;
        uploader.pendingBytes = 0L;
        int appType = request.appType;
        // Values other than 0 or 1 are logged and treated as 0, so they take the first-open path
        // below.
        if (appType != 0 && appType != 1) {
            Logger logger = getLogger();
            Integer boxedAppType = appType;
            logger.warning.logWithArgs(Logger.argAppId(appId), boxedAppType, "Incorrect app type, assuming installed app. appId, appType");
            appType = 0;
        }
        EventDatabase transactionDatabase = this.database;
        checkInitialized(transactionDatabase);
        transactionDatabase.beginTransaction();
        try {
            EventDatabase attributeDatabase = this.database;
            checkInitialized(attributeDatabase);
            UserAttribute npaAttribute = attributeDatabase.getUserAttribute(appId, "_npa");
            // The request manages "_npa" only when it is absent or was set with origin "auto". A
            // value set with any other origin is left untouched. A true consent is stored as 1 and
            // false as 0. It is written only when the value changes. A null consent removes the
            // existing auto value.
            if (npaAttribute == null || "auto".equals(npaAttribute.origin)) {
                Boolean npaConsent = request.npaConsent;
                if (npaConsent != null) {
                    CacheEntryData npaProperty = new CacheEntryData(timestamp, Long.valueOf(true != npaConsent.booleanValue() ? 0L : 1L), "_npa", "auto");
                    if (npaAttribute == null || !npaAttribute.value.equals(npaProperty.value)) {
                        setUserProperty(npaProperty, request);
                    }
                } else if (npaAttribute != null) {
                    removeUserProperty("_npa", request);
                }
            }
            EventDatabase recordDatabase = this.database;
            checkInitialized(recordDatabase);
            Guards.checkNotNull(appId);
            ConfigRecord storedRecord = recordDatabase.getConfigRecord(appId);
            if (storedRecord != null) {
                getUtils();
                if (MeasurementUtils.matchesAppIdentity(appInstanceId, storedRecord.getFirebaseInstanceId(), request.appVersionCode, storedRecord.getUserId())) {
                    // A new app id makes all data stored for the old one obsolete.
                    getLogger().warning.logValue(Logger.argAppId(storedRecord.getAppId()), "New GMP App Id passed in. Removing cached database data. appId");
                    EventDatabase cleanupDatabase = this.database;
                    checkInitialized(cleanupDatabase);
                    MeasurementCore core = cleanupDatabase.core;
                    String staleAppId = storedRecord.getAppId();
                    cleanupDatabase.checkActive();
                    cleanupDatabase.checkThread();
                    Guards.checkNotEmpty(staleAppId);
                    // A SQLite failure here is logged and swallowed. storedRecord is still cleared
                    // below, so the request carries on as if no record existed.
                    try {
                        SQLiteDatabase writableDatabase = cleanupDatabase.getWritableDatabase();
                        String[] whereArgs = {staleAppId};
                        // The row counts from all tables are summed, only for the log line below.
                        int deleted = writableDatabase.delete("events", "app_id=?", whereArgs) + writableDatabase.delete("user_attributes", "app_id=?", whereArgs) + writableDatabase.delete("conditional_properties", "app_id=?", whereArgs) + writableDatabase.delete("apps", "app_id=?", whereArgs) + writableDatabase.delete("raw_events", "app_id=?", whereArgs) + writableDatabase.delete("raw_events_metadata", "app_id=?", whereArgs) + writableDatabase.delete("event_filters", "app_id=?", whereArgs) + writableDatabase.delete("property_filters", "app_id=?", whereArgs) + writableDatabase.delete("audience_filter_values", "app_id=?", whereArgs) + writableDatabase.delete("consent_settings", "app_id=?", whereArgs);
                        ((d2) c2.OooOOoo.OooOOo.OooO00o()).OooO00o();
                        // default_event_params rows are deleted only while this flag is enabled.
                        if (core.analyticsHelper.isEnabled(null, ConfigFlagRegistry.defaultEventParams)) {
                            deleted += writableDatabase.delete("default_event_params", "app_id=?", whereArgs);
                        }
                        if (deleted > 0) {
                            Logger coreLogger = core.diagnostics;
                            MeasurementCore.requireComponentReady(coreLogger);
                            coreLogger.info.logWithArgs(staleAppId, deleted, "Deleted application data. app, records");
                        }
                    } catch (SQLiteException e) {
                        Logger coreLogger = core.diagnostics;
                        MeasurementCore.requireComponentReady(coreLogger);
                        coreLogger.error.logWithArgs(Logger.argAppId(staleAppId), e, "Error deleting application data. appId, error");
                    }
                    storedRecord = null;
                }
            }
            // An "_au" event carrying the previous name in "_pv" is emitted when the stored first
            // open time differs from the request's. If the stored value is Integer.MIN_VALUE, the
            // stored name is compared with the request's version name instead. A null stored name
            // emits nothing.
            if (storedRecord != null) {
                if (storedRecord.getFirstOpenTime() != -2147483648L) {
                    if (storedRecord.getFirstOpenTime() != request.requestFirstOpenTime) {
                        Bundle bundle = new Bundle();
                        bundle.putString("_pv", storedRecord.getAppName());
                        processEvent(new LoggedEvent("_au", new BundleHolder(bundle), "auto", timestamp), request);
                    }
                } else {
                    String appName = storedRecord.getAppName();
                    String versionName = request.appVersionName;
                    if (appName != null && !appName.equals(versionName)) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("_pv", appName);
                        processEvent(new LoggedEvent("_au", new BundleHolder(bundle2), "auto", timestamp), request);
                    }
                }
            }
            // The "_au" events above are built from the record as it was read before this update.
            upsertAppInfo(request);
            EventDatabase snapshotDatabase = this.database;
            checkInitialized(snapshotDatabase);
            // Installed apps (type 0) look for an "_f" entry and type 1 looks for "_v". No entry
            // means the first-open or first-visit event has not been recorded yet.
            CacheSnapshot snapshot = appType == 0 ? snapshotDatabase.getCacheSnapshot(appId, "_f") : snapshotDatabase.getCacheSnapshot(appId, "_v");
            if (snapshot == null) {
                // Rounds up to the next full hour, even when already on one. For example,
                // 7,200,000 and 7,500,000 both give 3, and the stored value is 10,800,000.
                long nextHour = 1 + (timestamp / 3600000);
                boolean dacEnabled = request.dacEnabled;
                if (appType == 0) {
                    setUserProperty(new CacheEntryData(timestamp, Long.valueOf(nextHour * 3600000), "_fot", "auto"), request);
                    getExecutor().checkThread();
                    BundleTool bundleTool = this.bundleTool;
                    Guards.checkNotNull(bundleTool);
                    boolean emptyAppId = appId.isEmpty();
                    MeasurementCore referrerCore = bundleTool.core;
                    if (!emptyAppId) {
                        EventDispatcher referrerDispatcher = referrerCore.lifecycle;
                        MeasurementCore.requireComponentReady(referrerDispatcher);
                        referrerDispatcher.checkThread();
                        if (bundleTool.isServiceAvailable()) {
                            InstallReferrerListener installReferrerListener = new InstallReferrerListener(bundleTool, appId);
                            EventDispatcher lifecycle = referrerCore.lifecycle;
                            Context referrerContext = referrerCore.context;
                            MeasurementCore.requireComponentReady(lifecycle);
                            lifecycle.checkThread();
                            Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                            intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                            PackageManager packageManager = referrerContext.getPackageManager();
                            Logger diagnostics = referrerCore.diagnostics;
                            if (packageManager == null) {
                                MeasurementCore.requireComponentReady(diagnostics);
                                diagnostics.appError.log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                            } else {
                                List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
                                // Binding is tried only when the first resolved service has a
                                // name, belongs to com.android.vending, and the reporter is still
                                // available. A failed or throwing bind is only logged and does not
                                // stop the first-open event.
                                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                                    if (serviceInfo != null) {
                                        String servicePackage = serviceInfo.packageName;
                                        if (serviceInfo.name != null && "com.android.vending".equals(servicePackage) && bundleTool.isServiceAvailable()) {
                                            Intent bindIntent = new Intent(intent);
                                            try {
                                                // Flag 1 is Context.BIND_AUTO_CREATE.
                                                boolean bindService = ServiceBinder.getInstance().bindService(referrerContext, bindIntent, installReferrerListener, 1);
                                                MeasurementCore.requireComponentReady(diagnostics);
                                                diagnostics.info.logValue(bindService ? "available" : "not available", "Install Referrer Service is");
                                            } catch (RuntimeException e) {
                                                MeasurementCore.requireComponentReady(diagnostics);
                                                diagnostics.error.logValue(e.getMessage(), "Exception occurred while binding to Install Referrer Service");
                                            }
                                        } else {
                                            MeasurementCore.requireComponentReady(diagnostics);
                                            diagnostics.warning.log("Play Store version 8.3.73 or higher required for Install Referrer");
                                        }
                                    }
                                } else {
                                    MeasurementCore.requireComponentReady(diagnostics);
                                    diagnostics.debug.log("Play Service for fetching Install Referrer is unavailable on device");
                                }
                            }
                        } else {
                            Logger diagnostics = referrerCore.diagnostics;
                            MeasurementCore.requireComponentReady(diagnostics);
                            diagnostics.debug.log("Install Referrer Reporter is not available");
                        }
                    } else {
                        Logger diagnostics = referrerCore.diagnostics;
                        MeasurementCore.requireComponentReady(diagnostics);
                        diagnostics.appError.log("Install Referrer Reporter was called with invalid app package name");
                    }
                    getExecutor().checkThread();
                    ensureInitialized();
                    // These defaults are sent unless overwritten below. "_uwa", "_pfo", "_sys" and
                    // "_sysu" stay 0 when package data is unavailable.
                    Bundle firstOpenParams = new Bundle();
                    firstOpenParams.putLong("_c", 1L);
                    firstOpenParams.putLong("_r", 1L);
                    firstOpenParams.putLong("_uwa", 0L);
                    firstOpenParams.putLong("_pfo", 0L);
                    firstOpenParams.putLong("_sys", 0L);
                    firstOpenParams.putLong("_sysu", 0L);
                    firstOpenParams.putLong("_et", 1L);
                    if (dacEnabled) {
                        firstOpenParams.putLong("_dac", 1L);
                    }
                    EventDatabase firstOpenDatabase = this.database;
                    checkInitialized(firstOpenDatabase);
                    Guards.checkNotEmpty(appId);
                    firstOpenDatabase.checkThread();
                    firstOpenDatabase.checkActive();
                    long previousFirstOpen = firstOpenDatabase.getPreviousFirstOpen(appId);
                    // Without a PackageManager, "_fi", "_sys" and "_sysu" are skipped, and only
                    // "_pfo" can still be set.
                    if (context.getPackageManager() == null) {
                        getLogger().error.logValue(Logger.argAppId(appId), "PackageManager is null, first open report might be inaccurate. appId");
                    } else {
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = PackageWrappers.of(context).getPackageInfo(appId, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger().error.logWithArgs(Logger.argAppId(appId), e, "Package info is null, first open report might be inaccurate. appId");
                        }
                        if (packageInfo != null) {
                            long firstInstallTime = packageInfo.firstInstallTime;
                            // A first install time of 0 sets no "_fi". Matching install and update
                            // times give "_fi" = 1. Otherwise "_fi" = 0 and "_uwa" = 1, but with
                            // installTimeCheck enabled "_uwa" is set only when previousFirstOpen
                            // is 0.
                            if (firstInstallTime != 0) {
                                if (firstInstallTime == packageInfo.lastUpdateTime) {
                                    setUserProperty(new CacheEntryData(timestamp, 1L, "_fi", "auto"), request);
                                } else {
                                    if (getSchedulerHelper().isEnabled(null, ConfigFlagRegistry.installTimeCheck)) {
                                        if (previousFirstOpen == 0) {
                                            firstOpenParams.putLong("_uwa", 1L);
                                        }
                                    } else {
                                        firstOpenParams.putLong("_uwa", 1L);
                                    }
                                    setUserProperty(new CacheEntryData(timestamp, 0L, "_fi", "auto"), request);
                                }
                            }
                        }
                        ApplicationInfo applicationInfo = null;
                        try {
                            applicationInfo = PackageWrappers.of(context).getApplicationInfo(appId, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger().error.logWithArgs(Logger.argAppId(appId), e, "Application info is null, first open report might be inaccurate. appId");
                        }
                        if (applicationInfo != null) {
                            // Flag 1 is ApplicationInfo.FLAG_SYSTEM and 128 is
                            // FLAG_UPDATED_SYSTEM_APP.
                            if ((applicationInfo.flags & 1) != 0) {
                                firstOpenParams.putLong("_sys", 1L);
                            }
                            if ((applicationInfo.flags & 128) != 0) {
                                firstOpenParams.putLong("_sysu", 1L);
                            }
                        }
                    }
                    // Negative values leave "_pfo" at its default of 0.
                    if (previousFirstOpen >= 0) {
                        firstOpenParams.putLong("_pfo", previousFirstOpen);
                    }
                    processEventInternal(new LoggedEvent("_f", new BundleHolder(firstOpenParams), "auto", timestamp), request);
                } else if (appType == 1) {
                    setUserProperty(new CacheEntryData(timestamp, Long.valueOf(nextHour * 3600000), "_fvt", "auto"), request);
                    getExecutor().checkThread();
                    ensureInitialized();
                    Bundle firstVisitParams = new Bundle();
                    firstVisitParams.putLong("_c", 1L);
                    firstVisitParams.putLong("_r", 1L);
                    firstVisitParams.putLong("_et", 1L);
                    if (dacEnabled) {
                        firstVisitParams.putLong("_dac", 1L);
                    }
                    processEventInternal(new LoggedEvent("_v", new BundleHolder(firstVisitParams), "auto", timestamp), request);
                }
            } else if (request.cdEnabled) {
                Bundle cdParams = new Bundle();
                processEventInternal(new LoggedEvent("_cd", new BundleHolder(cdParams), "auto", timestamp), request);
            }
            EventDatabase commitDatabase = this.database;
            checkInitialized(commitDatabase);
            commitDatabase.setTransactionSuccessful();
        } catch (Throwable th) {
            EventDatabase failedDatabase = this.database;
            checkInitialized(failedDatabase);
            failedDatabase.endTransaction();
            throw th;
        }
        // Reached only after setTransactionSuccessful, so this call commits.
        EventDatabase finishedDatabase = this.database;
        checkInitialized(finishedDatabase);
        finishedDatabase.endTransaction();
    }
}
