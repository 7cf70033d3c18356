/*
 * Runs the measurement pipeline on the executor's worker thread. Launches, logged events and user
 * properties become rows in the event database, and raw events are later folded into compressed
 * queue bundles together with audience and sampling results. Queued bundles for one app are then
 * posted as a single batch, with consent and redaction rules applied. Most entry points refresh
 * the stored app record through upsertAppInfo and do their writes inside one EventDatabase
 * transaction; storeEvent ends by calling scheduleUpload, which turns stored timestamps and
 * backoff state into a job or alarm delay. The component fields are shared across all methods, and
 * most methods require initializeComponents to have set initialized first, since ensureInitialized
 * and checkInitialized throw otherwise.
 */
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
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.ads.v1;
import com.google.android.gms.internal.measurement.c2;
import com.google.android.gms.internal.measurement.d2;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.wrappers.Wrappers;
import android.net.Uri;
import androidx.collection.ArrayMap;
import com.google.android.gms.internal.ads.t1;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.OverlappingFileLockException;
import android.database.Cursor;
import com.google.android.gms.internal.measurement.o0O0o0;
import com.google.android.gms.internal.measurement.o0O0o00O;
import com.google.android.gms.internal.measurement.o0OO000;
import java.util.Collections;
import java.util.Map;
import com.google.android.gms.common.util.Clock;
import android.content.ContentValues;
import android.os.SystemClock;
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
import java.util.Iterator;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcelable;
import com.google.android.gms.internal.measurement.f2;
import com.google.android.gms.internal.measurement.i2;
import com.google.android.gms.internal.measurement.j2;
import com.google.android.gms.internal.measurement.r2;
import java.util.Locale;
import java.util.TreeSet;
import com.google.android.gms.internal.measurement.o0OOO0OO;
import com.google.android.gms.internal.measurement.oOO0OO;
import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.IntentFilter;
import android.os.PersistableBundle;
import android.os.UserHandle;
import com.google.android.gms.internal.measurement.j1;
import com.google.android.gms.internal.measurement.k1;
import com.google.android.gms.internal.measurement.w3;
import com.google.android.gms.internal.measurement.x3;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.google.android.gms.internal.ads.nj;
import java.math.BigInteger;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import androidx.collection.SimpleArrayMap;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.measurement.o0O;
import com.google.android.gms.internal.measurement.o0O000O;
import com.google.android.gms.internal.measurement.o0O00o00;
import com.google.android.gms.internal.measurement.o0O0OOOo;
import com.google.android.gms.internal.measurement.o0O0o000;
import com.google.android.gms.internal.measurement.o0OO0o;
import com.google.android.gms.internal.measurement.o0OO0oO0;
import com.google.android.gms.internal.measurement.o0OOO00;
import com.google.android.gms.internal.measurement.o0OoOoOo;
import com.google.android.gms.internal.measurement.o0oOOo_2;
import com.google.android.gms.internal.measurement.oO0O0O0o;
import com.google.android.gms.internal.measurement.oOOO00Oo;
import com.google.android.gms.internal.measurement.oo00oO_2;
import com.google.android.gms.internal.measurement.p1;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Random;
import androidx.core.content.ContextCompat;
import names.NameMapper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;
import logging.AppLogger;

/**
 * Processes app events, stores app records and manages uploads.
 *
 * Guards the measurement storage with a file lock, fetches remote app configuration and hands
 * logged events on together with the data of their app.
 *
 * Applies user property, conditional property, consent and reset operations to the local event
 * database. The mutators verify they run on the executor's thread before any database access.
 *
 * Upload state fields are used from the worker thread; uploadEvents checks that before touching
 * them.
 *
 * Turns logged events into raw_events rows and their metadata rows in the analytics database.
 * Daily limits, blocking rules and consent state decide what is stored.
 */
public final class EventProcessor implements ComponentHost {


    /**
     * Lazily built singleton. getInstance creates it under a class lock and re-checks for null
     * inside the lock; volatile makes the fully built object visible to threads that read it
     * without taking the lock.
     */
    public static volatile EventProcessor instance;
    /**
     * Built and started in initializeComponents. scheduleUpload cancels it when nothing should
     * run, and reads its job id, job helper, alarm manager and pending intent when a run is due.
     * It is null until that init step has run.
     */
    public UploadScheduler uploadScheduler;
    /**
     * Built in initializeComponents, not in the constructor. Any use before that step fails in
     * checkInitialized with "Upload Component not created", so methods that reach the database
     * depend on that init step having run.
     */
    public EventDatabase database;
    /**
     * Holds the persisted times that scheduleUpload and onConfigFetched compare:
     * lastUploadAttempt, backoff, lastUpload and midnightOffset. Also answers the advertising id
     * and hashed advertising id lookups that are made when ad storage consent is granted.
     */
    public AdvertisingIdHelper adIdProvider;
    public EventTransformer eventTransformer;
    /**
     * getConnectivityReceiver throws while this is null. scheduleUpload registers it for
     * connectivity changes when there is data to send but no network, and unregisters it on its
     * other paths.
     */
    public ConnectivityReceiver connectivityReceiver;
    public SessionTracker sessionTracker;
    /**
     * Used by processAppEvent, on an app's first open only, to bind the install referrer service
     * for that app id. It is checked non-null with Preconditions before use.
     */
    public BundleTool bundleTool;
    public boolean started;
    /**
     * Row ids of the bundles of the upload in flight, or null if there is none.
     */
    public ArrayList pendingBundles;
    // Runnables run once the uploading services are stopped
    public ArrayList pendingRunnables;
    public int retryCount;
    /**
     * Set to -1 by the constructor, and passed unchanged to database.forEachBundle along with the
     * age limit each time uploadBatch collects raw events.
     */
    public long lastEventTime;
    /**
     * When this is non-null, resetAnalyticsData copies its entries into
     * conditionalPropertiesSnapshot before it deletes the app's rows.
     */
    public ArrayList conditionalProperties;
    public int batchSize;
    // Flags checked before the uploading services are stopped: fetch, network, upload
    /** Set once a remote configuration fetch has been handed to the executor. */
    public boolean fetchInProgress;
    public boolean hasPendingFlush;
    /**
     * Lock held on the storage lock file by initializeStorage. While it is valid, a later pass
     * logs that access is fine and skips locking again; tryLock returns null here when another
     * process holds the lock.
     */
    public FileLock fileLock;
    public boolean isLocked;
    /**
     * Channel of the lock file. initializeStorage also reads and writes the 4-byte storage version
     * through this channel, so it stays open after the lock is taken.
     */
    public FileChannel lockChannel;
    public ArrayList conditionalPropertiesSnapshot;
    /**
     * Paired with cachedAppId. processEvent(RawEvent, AppInstanceRequest) reuses this record only
     * when cachedAppId equals the app id of the event, and passes null to refreshCache otherwise.
     */
    public CacheRecord cachedAppInfo;
    public String cachedAppId;
    /**
     * Set as the last step of initializeComponents. ensureInitialized throws "UploadController is
     * not initialized" until then, which guards nearly every public method below.
     */
    public boolean initialized = false;
    /**
     * Makes initializeStorage run only once per processor. It is set before any locking or file
     * I/O, so a later call returns early even when the first attempt failed to lock or to read the
     * version.
     */
    public boolean storageInitialized;
    /**
     * Built once with this processor and handed to the MeasurementUtils error helpers. Those calls
     * report rejected properties (codes such as 9) and rejected events (codes 8, 11, 16) back with
     * the app id and the offending name.
     */
    public final v1 callbackHandler = new v1(6, this);
    /**
     * Shared core from MeasurementCore.getInstance. The logger, clock, executor, config and utils
     * getters below all read from it, and each one checks it for null first.
     */
    public final MeasurementCore services;
    /**
     * Elapsed-realtime mark of an upload suspension. While this is positive and less than one hour
     * old, scheduleUpload cancels all scheduling, and uploadEvents defers to scheduleUpload. A
     * successful raw event insert in storeEvent resets it to 0.
     */
    public long lastUploadTime;
    public final AppConfigProvider configProvider;
    /**
     * Serializer for bundles, params, fingerprints and compression. Unlike the database, it is
     * built and started in the constructor, so it exists before initializeComponents has run.
     */
    public final BundleSerializer utils;
    /**
     * Built in the constructor. Queues config fetches (CompressedPostTask) and batch uploads
     * (UploadTask) on the core executor, and answers whether the network is connected.
     */
    public final NetworkClient networkClient;
    /**
     * Per-app remote configuration: blocked and realtime event rules, conversions, sample rates,
     * settings strings, redaction sets, and the ETag and Last-Modified values used for conditional
     * fetches.
     */
    public final ConfigManager configCache;
    /**
     * Maps an app id to an AppRequestRecord. upsertAppInfo replaces the entry when a request
     * brings a non-empty record id. When app_instance_id is redacted, uploadEvents reads the entry
     * and replaces it once its TTL has passed.
     */
    public final HashMap appRequestRecords;
    /**
     * In-memory consent settings per app. getConsentState fills it from consent_settings on a
     * miss, and storeConsent updates both the map and the table.
     */
    public final HashMap consentCache;
    public ServiceHelper serviceHelper;
    public long lastRunTime;
    public boolean flushInProgress;
    public EventHelper eventHelper;
    public EventCleanup eventCleanup;
    /**
     * Set once a batch has been handed to the network client.
     */
    public boolean uploadRequestSent;
    /**
     * True while {@link #uploadEvents()} runs.
     */
    public boolean uploadInProgress;
    /**
     * Row id of the newest raw event, or -1 if not known.
     */
    public long lastRawEventId;
    /**
     * Source of the per-app upload URL and request headers that uploadEvents reads just before it
     * posts a batch.
     */
    public UploadEndpointProvider uploadEndpoints;
    public ServiceComponent serviceComponent;
    public int counter;
    public EventUtils eventUtils;
    /**
     * Built in initializeComponents. uploadBatch resets its appId, failed set, result map and
     * bundle time range for every bundle it evaluates, so no state carries over between bundles.
     */
    public AudienceEvaluator audienceEvaluator;
    public ServiceClient serviceClient;
    public EngagementTracker engagementTracker;
    public UploadController uploadController;
    public AppStore appStore;

    // The flag store of the service this processor belongs to.
    public final AppConfig getConfig() {
        return services.analyticsHelper;
    }

    // Builds the components the constructor leaves unset, on the worker thread, then marks the
    // processor ready (the task the constructor schedules).
    public final void initializeComponents(InstAppContext config) {
        getExecutor().checkOnWorkerThread();
        // Each component is started before it is stored in its field, so none of these fields ever
        // refers to an unstarted component.
        EventDatabase db = new EventDatabase(this);
        db.start();
        this.database = db;
        UploadScheduler scheduler = new UploadScheduler(this);
        scheduler.start();
        this.uploadScheduler = scheduler;
        AdvertisingIdHelper ids = new AdvertisingIdHelper(this);
        ids.start();
        this.adIdProvider = ids;
        AudienceEvaluator audiences = new AudienceEvaluator(this);
        audiences.start();
        this.audienceEvaluator = audiences;
        EventUtils events = new EventUtils(this);
        events.start();
        this.eventUtils = events;
        // Set only after every component above exists. Until this line runs, ensureInitialized
        // keeps throwing.
        this.initialized = true;
    }


    /**
     * Adds an _err param holding errorCode and an _ev param holding description, unless the event
     * already has any _err param; in that case the first recorded error is kept and nothing is
     * added. For example, uploadBatch calls this with 18 and "value" when a conversion's value
     * param is not numeric.
     */
    public static final void addErrorParam(com.google.android.gms.internal.measurement.o0O0o00O eventList, int errorCode, String description) {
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
     * Removes only the first parameter whose name equals name; any later duplicates stay. name must
     * be non-null, since it is the receiver of equals.
     */
    public static final void removeParam(com.google.android.gms.internal.measurement.o0O0o00O eventList, String name) {
        List params = eventList.OooOOOO();
        for (int i = 0; i < params.size(); i++) {
            if (name.equals(((com.google.android.gms.internal.measurement.o0OO000) params.get(i)).OooOoO())) {
                eventList.OooO();
                com.google.android.gms.internal.measurement.o0O0o0.Oooo00O((com.google.android.gms.internal.measurement.o0O0o0) eventList.OooOOoo, i);
                return;
            }
        }
    }

    /**
     * Guards every component read. A null component means it was never built (the database and
     * scheduler stay null until initializeComponents runs), and a component whose initialized flag
     * is false throws with its class name in the message.
     */
    public static final void checkInitialized(CoreComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            Class moduleClass = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(moduleClass)));
        }
    }

    public final void processAppEvent(AppInstanceRequest request) {
        // Requires the executor thread and initialization. Requests carrying neither a firebase
        // app id nor a secondary id are dropped by hasAppIdentity before any read or write.
        getExecutor().checkThread();
        ensureInitialized();
        Preconditions.checkNotNull(request);
        String appId = request.appId;
        Preconditions.checkNotEmpty(appId);
        if (!hasAppIdentity(request)) {
            return;
        }
        EventDatabase database = this.database;
        checkInitialized(database);
        // Read before the transaction, to spot a stored record whose firebase instance id is still
        // empty while this request brings an instance id.
        ConfigRecord record = database.getConfigRecord(appId);
        String appInstanceId = request.appInstanceId;
        // When a request brings an app instance id for a stored record that has none, the config
        // fetch time is reset to 0 and the cache's pending records for the app are dropped.
        if (record != null && TextUtils.isEmpty(record.getFirebaseInstanceId()) && !TextUtils.isEmpty(appInstanceId)) {
            record.setConfigFetchedTime(0L);
            EventDatabase saveDatabase = this.database;
            checkInitialized(saveDatabase);
            saveDatabase.saveConfig(record);
            ConfigManager configManager = this.configCache;
            checkInitialized(configManager);
            configManager.checkThread();
            configManager.pendingRecords.remove(appId);
        }
        // A request with valid false only refreshes the app record. No _npa handling, _au, _f, _v
        // or _cd event and no cleanup happens for it.
        if (!request.valid) {
            upsertAppInfo(request);
            return;
        }
        // A zero timestamp is replaced with the current wall-clock time. That time then stamps
        // every property and event written below, including _fot, _fvt and the first-open events.
        long timestamp = request.timestamp;
        if (timestamp == 0) {
            ((DefaultClock) getClock()).getClass();
            timestamp = System.currentTimeMillis();
        }
        MeasurementCore services = this.services;
        Uploader uploader = services.getUploader();
        Context context = services.context;
        // Clears the uploader's pending upload and byte count before new launch data is recorded.
        // The uploader comes from the core and is checked for the right thread first.
        uploader.checkThread();
        uploader.pendingUpload = null;
        uploader.pendingBytes = 0L;
        // Only 0 and 1 are handled as app types. Any other value is logged and treated as 0, so it
        // takes the _f first-open path with _fot.
        int appType = request.appType;
        if (appType != 0 && appType != 1) {
            MeasurementLogger logger = getLogger();
            Integer boxedAppType = appType;
            logger.warning.logWithArgs(MeasurementLogger.appIdForLog(appId), boxedAppType, "Incorrect app type, assuming installed app. appId, appType");
            appType = 0;
        }
        EventDatabase transactionDatabase = this.database;
        checkInitialized(transactionDatabase);
        // Every write below shares this transaction, including the nested setUserProperty,
        // processEvent and storeEvent calls that begin their own. On any throwable the transaction
        // is ended without being marked successful, and the error is rethrown.
        transactionDatabase.beginTransaction();
        try {
            EventDatabase attributeDatabase = this.database;
            checkInitialized(attributeDatabase);
            // _npa is only managed here when it is absent or was set with origin "auto". A value
            // set by any other origin is left as it is.
            UserAttribute npaAttribute = attributeDatabase.getUserAttribute(appId, "_npa");
            if (npaAttribute == null || "auto".equals(npaAttribute.origin)) {
                Boolean npaConsent = request.npaConsent;
                if (npaConsent != null) {
                    // npaConsent true maps to 1 and false to 0. The property is only written when
                    // nothing is stored yet or the stored value differs; for example, a stored 1
                    // with npaConsent true writes nothing.
                    CacheEntryData npaProperty = new CacheEntryData(timestamp, Long.valueOf(true != npaConsent.booleanValue() ? 0L : 1L), "_npa", "auto");
                    if (npaAttribute == null || !npaAttribute.value.equals(npaProperty.value)) {
                        setUserProperty(npaProperty, request);
                    }
                } else if (npaAttribute != null) {
                    // With no consent value in the request, an existing auto-set _npa is removed
                    // through removeUserProperty, so the same identity and enabled checks apply.
                    removeUserProperty("_npa", request);
                }
            }
            EventDatabase recordDatabase = this.database;
            checkInitialized(recordDatabase);
            Preconditions.checkNotNull(appId);
            // Read again after the _npa handling, because setUserProperty and removeUserProperty
            // call upsertAppInfo and may have saved a newer record.
            ConfigRecord storedRecord = recordDatabase.getConfigRecord(appId);
            if (storedRecord != null) {
                getUtils();
                // matchesAppIdentity compares the request's instance id and version code with the
                // stored firebase instance id and user id. A true result wipes every row kept for
                // the stored app id before launch handling goes on.
                if (MeasurementUtils.matchesAppIdentity(appInstanceId, storedRecord.getFirebaseInstanceId(), request.appVersionCode, storedRecord.getUserId())) {
                    // A new app id makes all data stored for the old one obsolete.
                    getLogger().warning.logValue(MeasurementLogger.appIdForLog(storedRecord.getAppId()), "New GMP App Id passed in. Removing cached database data. appId");
                    EventDatabase cleanupDatabase = this.database;
                    checkInitialized(cleanupDatabase);
                    MeasurementCore core = cleanupDatabase.core;
                    String staleAppId = storedRecord.getAppId();
                    cleanupDatabase.checkActive();
                    cleanupDatabase.checkThread();
                    Preconditions.checkNotEmpty(staleAppId);
                    try {
                        SQLiteDatabase writableDatabase = cleanupDatabase.getWritableDatabase();
                        String[] whereArgs = {staleAppId};
                        // Sums the rows deleted across ten tables, and adds default_event_params
                        // when that flag is on. The sum only decides whether the info line is
                        // logged; an SQLiteException is logged and the launch handling continues.
                        int deleted = writableDatabase.delete("events", "app_id=?", whereArgs) + writableDatabase.delete("user_attributes", "app_id=?", whereArgs) + writableDatabase.delete("conditional_properties", "app_id=?", whereArgs) + writableDatabase.delete("apps", "app_id=?", whereArgs) + writableDatabase.delete("raw_events", "app_id=?", whereArgs) + writableDatabase.delete("raw_events_metadata", "app_id=?", whereArgs) + writableDatabase.delete("event_filters", "app_id=?", whereArgs) + writableDatabase.delete("property_filters", "app_id=?", whereArgs) + writableDatabase.delete("audience_filter_values", "app_id=?", whereArgs) + writableDatabase.delete("consent_settings", "app_id=?", whereArgs);
                        ((d2) c2.OooOOoo.OooOOo.OooO00o()).OooO00o();
                        if (core.analyticsHelper.isEnabled(null, ConfigFlagRegistry.defaultEventParams)) {
                            deleted += writableDatabase.delete("default_event_params", "app_id=?", whereArgs);
                        }
                        if (deleted > 0) {
                            MeasurementLogger coreLogger = core.diagnostics;
                            MeasurementCore.requireComponentReady(coreLogger);
                            coreLogger.info.logWithArgs(staleAppId, deleted, "Deleted application data. app, records");
                        }
                    } catch (SQLiteException e) {
                        MeasurementLogger coreLogger = core.diagnostics;
                        MeasurementCore.requireComponentReady(coreLogger);
                        coreLogger.error.logWithArgs(MeasurementLogger.appIdForLog(staleAppId), e, "Error deleting application data. appId, error");
                    }
                    // Treated as a fresh app from here on, so no _au event is logged against the
                    // wiped data.
                    storedRecord = null;
                }
            }
            if (storedRecord != null) {
                // If the stored getFirstOpenTime is anything but Integer.MIN_VALUE, it is compared
                // with requestFirstOpenTime; otherwise the stored app name is compared with the
                // request's version name. Either difference logs an _au event whose _pv carries
                // the stored app name.
                if (storedRecord.getFirstOpenTime() != -2147483648L) {
                    if (storedRecord.getFirstOpenTime() != request.requestFirstOpenTime) {
                        Bundle bundle = new Bundle();
                        bundle.putString("_pv", storedRecord.getAppName());
                        // Sent through processEvent, not storeEvent, so conditional properties
                        // waiting for _au are evaluated as well.
                        processEvent(new RawEvent("_au", new BundleHolder(bundle), "auto", timestamp), request);
                    }
                } else {
                    String appName = storedRecord.getAppName();
                    String versionName = request.appVersionName;
                    if (appName != null && !appName.equals(versionName)) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("_pv", appName);
                        processEvent(new RawEvent("_au", new BundleHolder(bundle2), "auto", timestamp), request);
                    }
                }
            }
            // Saves the request's values only now, after the comparisons above have read the old
            // stored values.
            upsertAppInfo(request);
            EventDatabase snapshotDatabase = this.database;
            checkInitialized(snapshotDatabase);
            // Looks up the stored _f entry for installed apps (type 0) or the _v entry for type 1.
            // A null result means no first open or first visit has been recorded, which leads into
            // the block below.
            CacheSnapshot snapshot = appType == 0 ? snapshotDatabase.getCacheSnapshot(appId, "_f") : snapshotDatabase.getCacheSnapshot(appId, "_v");
            if (snapshot == null) {
                // Rounds up to the next whole hour. For example, 5,400,000 ms (1.5 h) gives
                // 5,400,000 / 3,600,000 = 1, plus 1 is 2, so _fot becomes 7,200,000. An exact hour
                // such as 3,600,000 still moves up to 7,200,000.
                long nextHour = 1 + (timestamp / 3600000);
                boolean dacEnabled = request.dacEnabled;
                if (appType == 0) {
                    setUserProperty(new CacheEntryData(timestamp, Long.valueOf(nextHour * 3600000), "_fot", "auto"), request);
                    getExecutor().checkThread();
                    BundleTool bundleTool = this.bundleTool;
                    Preconditions.checkNotNull(bundleTool);
                    // An empty app id skips the referrer binding and only logs an app error. The
                    // first-open event is still built and stored below.
                    boolean emptyAppId = appId.isEmpty();
                    MeasurementCore referrerCore = bundleTool.core;
                    if (!emptyAppId) {
                        TaskExecutor referrerDispatcher = referrerCore.executor;
                        MeasurementCore.requireComponentReady(referrerDispatcher);
                        referrerDispatcher.checkThread();
                        if (bundleTool.isServiceAvailable()) {
                            InstallReferrerListener installReferrerListener = new InstallReferrerListener(bundleTool, appId);
                            TaskExecutor executor = referrerCore.executor;
                            Context referrerContext = referrerCore.context;
                            MeasurementCore.requireComponentReady(executor);
                            executor.checkThread();
                            // The binding only goes ahead when the package manager resolves this
                            // intent to a service in the expected package, with a non-null class
                            // name, and isServiceAvailable still reports true. Every other outcome
                            // is only logged.
                            Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                            intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                            PackageManager packageManager = referrerContext.getPackageManager();
                            MeasurementLogger diagnostics = referrerCore.diagnostics;
                            if (packageManager == null) {
                                MeasurementCore.requireComponentReady(diagnostics);
                                diagnostics.appError.log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                            } else {
                                List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
                                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                                    if (serviceInfo != null) {
                                        String servicePackage = serviceInfo.packageName;
                                        if (serviceInfo.name != null && "com.android.vending".equals(servicePackage) && bundleTool.isServiceAvailable()) {
                                            Intent bindIntent = new Intent(intent);
                                            try {
                                                // Bind flag 1 is Context.BIND_AUTO_CREATE. The
                                                // result only picks the logged text, and a
                                                // RuntimeException from binding is logged without
                                                // stopping the first-open handling.
                                                boolean bindService = ConnectionTracker.getInstance().bindService(referrerContext, bindIntent, installReferrerListener, 1);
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
                            MeasurementLogger diagnostics = referrerCore.diagnostics;
                            MeasurementCore.requireComponentReady(diagnostics);
                            diagnostics.debug.log("Install Referrer Reporter is not available");
                        }
                    } else {
                        MeasurementLogger diagnostics = referrerCore.diagnostics;
                        MeasurementCore.requireComponentReady(diagnostics);
                        diagnostics.appError.log("Install Referrer Reporter was called with invalid app package name");
                    }
                    getExecutor().checkThread();
                    ensureInitialized();
                    // Default values for the _f event. The checks below may turn on _uwa, _sys and
                    // _sysu or fill in _pfo, and _dac is added when request.dacEnabled is set.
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
                    Preconditions.checkNotEmpty(appId);
                    firstOpenDatabase.checkThread();
                    firstOpenDatabase.checkActive();
                    long previousFirstOpen = firstOpenDatabase.getPreviousFirstOpen(appId);
                    if (context.getPackageManager() == null) {
                        getLogger().error.logValue(MeasurementLogger.appIdForLog(appId), "PackageManager is null, first open report might be inaccurate. appId");
                    } else {
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = Wrappers.packageManager(context).getPackageInfo(appId, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(appId), e, "Package info is null, first open report might be inaccurate. appId");
                        }
                        if (packageInfo != null) {
                            long firstInstallTime = packageInfo.firstInstallTime;
                            if (firstInstallTime != 0) {
                                // Equal install and last-update times mean the package has not
                                // been updated since install, which gives _fi = 1. Different times
                                // give _fi = 0 and may set _uwa; a zero install time sets neither.
                                if (firstInstallTime == packageInfo.lastUpdateTime) {
                                    setUserProperty(new CacheEntryData(timestamp, 1L, "_fi", "auto"), request);
                                } else {
                                    // With the install-time flag on, _uwa is set only when no
                                    // previous first open was recorded (getPreviousFirstOpen
                                    // returned 0). With the flag off, any updated install sets
                                    // _uwa.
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
                            applicationInfo = Wrappers.packageManager(context).getApplicationInfo(appId, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(appId), e, "Application info is null, first open report might be inaccurate. appId");
                        }
                        if (applicationInfo != null) {
                            // ApplicationInfo.FLAG_SYSTEM (1) sets _sys, and
                            // FLAG_UPDATED_SYSTEM_APP (128) sets _sysu. Both stay 0 when the
                            // application info can't be read.
                            if ((applicationInfo.flags & 1) != 0) {
                                firstOpenParams.putLong("_sys", 1L);
                            }
                            if ((applicationInfo.flags & 128) != 0) {
                                firstOpenParams.putLong("_sysu", 1L);
                            }
                        }
                    }
                    // A negative previous first-open value is left out, so _pfo keeps its default
                    // of 0. Zero or any positive value is copied as it is.
                    if (previousFirstOpen >= 0) {
                        firstOpenParams.putLong("_pfo", previousFirstOpen);
                    }
                    // Stored directly with storeEvent, not processEvent, so no default params are
                    // merged and no conditional-property triggers are evaluated for _f.
                    storeEvent(new RawEvent("_f", new BundleHolder(firstOpenParams), "auto", timestamp), request);
                } else if (appType == 1) {
                    // Type 1 apps get _fvt with the same next-hour rounding as _fot, and a _v
                    // event with _c, _r and _et set to 1, plus _dac when dacEnabled is set.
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
                    storeEvent(new RawEvent("_v", new BundleHolder(firstVisitParams), "auto", timestamp), request);
                }
            } else if (request.cdEnabled) {
                // Reached when a first-open or first-visit entry already exists: an empty _cd
                // event is stored, but only when cdEnabled is set.
                Bundle cdParams = new Bundle();
                storeEvent(new RawEvent("_cd", new BundleHolder(cdParams), "auto", timestamp), request);
            }
            EventDatabase commitDatabase = this.database;
            checkInitialized(commitDatabase);
            // Marked successful only after every step above has run without throwing; the
            // endTransaction below then commits.
            commitDatabase.setTransactionSuccessful();
        } catch (Throwable th) {
            EventDatabase failedDatabase = this.database;
            checkInitialized(failedDatabase);
            failedDatabase.endTransaction();
            throw th;
        }
        EventDatabase finishedDatabase = this.database;
        checkInitialized(finishedDatabase);
        finishedDatabase.endTransaction();
    }

  /**
   * Acquires the storage lock file and stores the current storage version in it, refusing to
   * downgrade.
   */
  public final void initializeStorage() {
    getExecutor().checkOnWorkerThread();
    ensureInitialized();
    // The flag is set before any I/O, so lock or read failures are not retried by later calls on
    // this processor.
    if (storageInitialized) {
      return;
    }
    storageInitialized = true;

    getExecutor().checkOnWorkerThread();

    FileLock fileLock = this.fileLock;
    MeasurementCore measurement = this.services;
    if (fileLock != null && fileLock.isValid()) {
      getLogger().verbose.log("Storage concurrent access okay");
    } else {
      // The lock is taken on a file in the app's files directory. Another process holding the same
      // lock makes tryLock return null rather than block.
      File lockFile = new File(measurement.context.getFilesDir(), "google_app_measurement.db");
      try {
        // RandomAccessFile in "rw" mode creates the file when it is missing. Its channel stays in
        // lockChannel so the version read and write below can use it.
        lockChannel = new RandomAccessFile(lockFile, "rw").getChannel();
        // tryLock returns null while another process holds the lock. Then the channel is closed
        // and no version is read or written.
        this.fileLock = lockChannel.tryLock();

        if (this.fileLock != null) {
          getLogger().verbose.log("Storage concurrent access okay");
        } else {
          lockChannel.close();
          getLogger().error.log("Storage concurrent data access panic");
          return;
        }
      } catch (FileNotFoundException e) {
        getLogger().error.logArg(e, "Failed to acquire storage lock");
        return;
      } catch (IOException e) {
        getLogger().error.logArg(e, "Failed to access storage lock file");
        return;
      } catch (OverlappingFileLockException e) {
        // OverlappingFileLockException means this JVM already holds a lock on the file through
        // another channel. That case is only logged as a warning and the version step is skipped.
        getLogger().warn.logArg(e, "Storage lock already acquired");
        return;
      }
    }

    // The version stays 0 when the file is empty (read returns -1) or the channel is unusable. A
    // short read of 1 to 3 bytes is logged and also leaves 0.
    int fileVersion = 0;
    FileChannel channel = lockChannel;
    getExecutor().checkOnWorkerThread();
    if (channel == null || !channel.isOpen()) {
      getLogger().error.log("Bad channel to read from");
    } else {
      // Reads four bytes from offset 0 as an int. ByteBuffer defaults to big-endian order,
      // matching the putInt used when writing.
      ByteBuffer bytes = ByteBuffer.allocate(4);
      try {
        channel.position(0L);
        int read = channel.read(bytes);
        if (read == 4) {
          bytes.flip();
          fileVersion = bytes.getInt();
        } else if (read != -1) {
          getLogger().warn.logArg(read, "Unexpected data length. Bytes read");
        }
      } catch (IOException e) {
        getLogger().error.logArg(e, "Failed to read from channel");
      }
    }
    RemoteConfigCache settings = services.getSettings();
    settings.verifyInitialized();
    int currentFileVersion = settings.storageVersion;
    getExecutor().checkOnWorkerThread();
    // A version stored by newer code is only logged and nothing is rewritten. Equal versions
    // return with no write; only an older stored version is upgraded below.
    if (fileVersion > currentFileVersion) {
      getLogger().error.logArgs(fileVersion, currentFileVersion, "Panic: can't downgrade version. Previous, current version");
    } else {
      if (fileVersion >= currentFileVersion) {
        return;
      }
      FileChannel writeChannel = lockChannel;
      getExecutor().checkOnWorkerThread();
      if (writeChannel != null && writeChannel.isOpen()) {
        ByteBuffer bytes = ByteBuffer.allocate(4);
        bytes.putInt(currentFileVersion);
        bytes.flip();
        try {
          // Truncates first so nothing of a longer old file is left behind, then writes exactly
          // four bytes and forces them to disk. A resulting size other than 4 is logged, but the
          // upgrade is still logged as done.
          writeChannel.truncate(0L);
          writeChannel.write(bytes);
          writeChannel.force(true);
          long size = writeChannel.size();
          if (size != 4L) {
            getLogger().error.logArg(size, "Error writing to channel. Bytes written");
          }
          getLogger().verbose.logArgs(fileVersion, currentFileVersion, "Storage version upgraded. Previous, current version");
        } catch (IOException e) {
          getLogger().error.logArg(e, "Failed to write to channel");
          getLogger().error.logArgs(fileVersion, currentFileVersion, "Storage version upgrade failed. Previous, current version");
        }
      } else {
        getLogger().error.log("Bad channel to read from");
        getLogger().error.logArgs(fileVersion, currentFileVersion, "Storage version upgrade failed. Previous, current version");
      }
    }
  }

  /**
   * Fetches the remote config for an app, sending the last known modification time and etag
   * when a config is already cached. Apps without any id are reported as having no content.
   */
  public final void fetchRemoteConfig(ConfigRecord appRecord) {
    ConfigManager configCache = this.configCache;
    getExecutor().checkOnWorkerThread();

    // Neither firebase instance id nor user id: onConfigFetched gets 204 with no body, which
    // counts as success. It stores an empty config and the fetch time without any network call.
    if (!TextUtils.isEmpty(appRecord.getFirebaseInstanceId())
            || !TextUtils.isEmpty(appRecord.getUserId())) {
    } else {
      String appId = appRecord.getAppId();
      Preconditions.checkNotEmpty(appId);
      onConfigFetched(
          appId,
          HttpURLConnection.HTTP_NO_CONTENT,
          null,
          null,
          null);
      return;
    }

    // Build URL.

    Uri.Builder builder = new Uri.Builder();

    String instanceId = appRecord.getFirebaseInstanceId();

    // The config path uses the firebase instance id, falling back to the user id. For example,
    // instance id "abc" gives the path config/app/abc with platform=android.
    if (TextUtils.isEmpty(instanceId)) {
      instanceId = appRecord.getUserId();
    }

    // Scheme and authority are configuration flag values read with a null app id. gmp_version and
    // runtime_version are sent as the fixed values shown.
    String schemeOrNull = (String) MeasurementConstants.configScheme.get(null);
    String authorityOrNull = (String) MeasurementConstants.configAuthority.get(null);
    builder
        .scheme(schemeOrNull)
        .encodedAuthority(authorityOrNull)
        .path("config/app/" + instanceId)
        .appendQueryParameter("platform", "android");
    AppConfigProvider configProvider = this.configProvider;
    configProvider.core.analyticsHelper.getGmpVersion();
    builder
        .appendQueryParameter("gmp_version", String.valueOf(77000L));
    builder.appendQueryParameter("runtime_version", "0");

    String uriString = builder.build().toString();

    URL url;
    try {
      String appId2 = appRecord.getAppId();
      Preconditions.checkNotEmpty(appId2);
      url = new URL(uriString);
      getLogger().verbose.logArg(appId2, "Fetching remote configuration");

      checkInitialized(configCache);
      // Conditional request headers are only built when a config is already cached for the app.
      // Without one the request carries no headers, so the server is asked for the full config.
      com.google.android.gms.internal.measurement.o0O00o00 senderConstants = configCache.getConfig(appId2);

      checkInitialized(configCache);
      configCache.checkOnWorkerThread();
      String previousTimestamp = (String) configCache.lastModifiedTimes.getOrDefault(appId2, null);

      ArrayMap<String, String> headersMap = null;
      if (senderConstants != null) {
        // If-Modified-Since and If-None-Match are only added when the stored value is non-empty. A
        // 304 reply to them is handled in onConfigFetched, which keeps the cached config.
        if (!TextUtils.isEmpty(previousTimestamp)) {
          headersMap = new ArrayMap<>();
          headersMap.put("If-Modified-Since", previousTimestamp);
        }

        checkInitialized(configCache);
        configCache.checkOnWorkerThread();
        String previousEtag = (String) configCache.etags.getOrDefault(appId2, null);
        if (!TextUtils.isEmpty(previousEtag)) {
          headersMap = headersMap == null ? new ArrayMap<>() : headersMap;
          headersMap.put("If-None-Match", previousEtag);
        }
      }

      // Set before the task is queued, so stopServices keeps services running until
      // onConfigFetched clears the flag in its outer finally block.
      fetchInProgress = true;

      NetworkClient client = this.networkClient;
      checkInitialized(client);
      t1 listener =
          new t1(9, this);

      client.checkOnWorkerThread();
      client.verifyInitialized();

      ArrayMap<String, String> finalHeadersMap = headersMap;

      TaskExecutor executor = client.core.executor;
      MeasurementCore.requireComponentReady(executor);
      // The compressed POST task is queued on the core executor and does not run inline. The
      // request carries a null body and the headers map, which may be null.
      executor.enqueue(
          new CompressedPostTask(
              client,
              appId2,
              url,
              null,
              finalHeadersMap,
              listener));
    } catch (MalformedURLException e) {
      // Only logs. new URL throws before fetchInProgress is set, so no fetch is marked as running
      // on this path.
      getLogger().error.logArgs(
          MeasurementLogger.appIdForLog(appRecord.getAppId()), uriString, "Failed to parse config URL. Not fetching. appId");
    }
  }

  /** Passes the event on together with the stored data of its app, or drops it. */
  public final void processEvent(RawEvent event, String appId) {
    EventDatabase db = database;
    checkInitialized(db);

    ConfigRecord record = db.getAppRecord(appId);

    // The event is dropped when there is no stored record or its app name is empty. Nothing is
    // written in either case.
    if (record == null || TextUtils.isEmpty(record.getAppName())) {
      getLogger().debug.logArg(appId, "No app data available; dropping event");
      return;
    }

    // null means the package was not found: the event still goes ahead, with a warning unless it
    // is _ui. FALSE means the installed version differs from the stored one, and the event is
    // dropped.
    Boolean appVersionMatches = isAppVersionMatching(record);
    if (appVersionMatches == null) {
      if (!"_ui".equals(event.name)) {
        MeasurementLogger logger = getLogger();
        LoggableString logEvent = MeasurementLogger.appIdForLog(appId);
        logger.warn.logArg(logEvent, "Could not find package. appId");
      }
    } else if (!appVersionMatches) {
      MeasurementLogger logger = getLogger();
      LoggableString logEvent = MeasurementLogger.appIdForLog(appId);
      logger.error.logArg(logEvent, "App version does not match; dropping event. appId");
      return;
    }

    String firebaseInstanceId = record.getFirebaseInstanceId();
    String appRecordName = record.getAppName();
    long appFirstOpenTime = record.getFirstOpenTime();
    MeasurementCore owner = record.owner;
    TaskExecutor executor = owner.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    String appStore = record.installerPackage;
    executor = owner.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    long sdkVersion = record.sdkVersion;
    executor = owner.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    long certificateHash = record.certificateHash;
    executor = owner.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    boolean measurementEnabled = record.measurementEnabled;

    String appInstanceId = record.getAppInstanceId();
    executor = owner.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    boolean testMode = record.isTestMode();
    String uid = record.getUserId();
    executor = owner.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    Boolean debugMode = record.debugMode;
    long sessionStartTime = record.getSessionStartTime();
    executor = owner.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    ArrayList userAttributeProperties = record.userProperties;

    // Consent is serialized from getConsentState, which on a cache miss reads consent_settings and
    // caches the result.
    ConsentSettings consentSettings = getConsentState(appId);
    String consentString = consentSettings.serialize();
    boolean adsEnabled = record.isAdsEnabled();
    executor = owner.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    long configTimestamp = record.configTimestamp;

    // Packs the stored record's values into a request. Positions filled with a literal null,
    // false, 0 or an empty string have no stored counterpart in this call.
    AppInstanceRequest appInfo =

        new AppInstanceRequest(
            appId,
            firebaseInstanceId,
            appRecordName,
            appFirstOpenTime,
            appStore,
            sdkVersion,
            certificateHash,
            null,
            measurementEnabled,
            false,
            appInstanceId,
            0L,
            0,
            testMode,
            false,
            uid,
            debugMode,
            sessionStartTime,
            userAttributeProperties,
            consentString,
            "",
            null,
            adsEnabled,
            configTimestamp);
    // Default params are merged into the event by loadDefaultEventParams before it reaches
    // processEvent(RawEvent, AppInstanceRequest).
    loadDefaultEventParams(event, appInfo);
  }

    /**
     * Handles conditional user properties around one event, then stores the event. Timed-out
     * properties fire their timeout events and are removed, expired active ones fire their expiry
     * events and are removed, and inactive ones whose trigger name matches this event become
     * active. The event itself is stored before the triggered events. Everything runs in one
     * transaction that commits only when nothing throws.
     */
    public final void processEvent(RawEvent event, AppInstanceRequest metadata) {
        String upgraded;
        Preconditions.checkNotNull(metadata);
        String appId = metadata.appId;
        Preconditions.checkNotEmpty(appId);

        getExecutor().drain();
        ensureInitialized();
        long eventTimestamp = event.timestamp;
        EventHolder eventEntity = EventHolder.wrap(event);
        getExecutor().drain();
        CacheRecord currentRecord = null;

        // The cached record is only reused when cachedAppId equals this event's app id; otherwise
        // refreshCache gets null.
        if (cachedAppInfo != null && (upgraded = cachedAppId) != null && upgraded.equals(appId)) {
            currentRecord = cachedAppInfo;
        }
        MeasurementUtils.refreshCache(currentRecord, eventEntity.origin, false);
        RawEvent rawEvent = eventEntity.unwrap();

        checkInitialized(utils);
        // Requests with no gmp app id and no instance id are ignored entirely. When
        // safelistEnabled is false, only the app record is refreshed and the event is not stored.
        if (!TextUtils.isEmpty(metadata.gmpAppId) || !TextUtils.isEmpty(metadata.appInstanceId)) {
            if (!metadata.safelistEnabled) {
                upsertAppInfo(metadata);
                return;
            }
            List<String> safelistedEvents = metadata.safelistedEvents;
            // With a safelist present, only listed event names pass. A passing event is rebuilt
            // with a copy of its params that has ga_safelisted = 1 added.
            if (safelistedEvents != null) {
                if (!safelistedEvents.contains(rawEvent.name)) {
                    MeasurementLogger emitter = getLogger();
                    emitter.notice.logThree("Dropping non-safelisted event. appId, event name, origin", appId, rawEvent.name, rawEvent.origin);
                    return;
                }
                Bundle safelistedClone = rawEvent.params.copyBundle();
                safelistedClone.putLong("ga_safelisted", 1L);
                rawEvent = new RawEvent(rawEvent.name, new BundleHolder(safelistedClone), rawEvent.origin, rawEvent.timestamp);
            }

            EventDatabase database2 = database;
            checkInitialized(database2);
            database2.beginTransaction();
            try {
                EventDatabase database3 = database;
                checkInitialized(database3);
                Preconditions.checkNotEmpty(appId);
                database3.ensureOpen();
                database3.ensureWritable();
                List<QueuedEvent> timedOutProps;
                // A negative event time can't be compared with the stored timestamps, so each of
                // the three queries is skipped with a warning and an empty list.
                if (eventTimestamp < 0L) {
                    MeasurementLogger timeoutLogger = database3.core.diagnostics;
                    MeasurementCore.requireComponentReady(timeoutLogger);
                    timeoutLogger.warn.logTwo(MeasurementLogger.appIdForLog(appId), eventTimestamp,
                            "Invalid time querying timed out conditional properties");
                    timedOutProps = Collections.emptyList();
                } else {
                    // Finds inactive properties whose creation time is further from the event time
                    // than trigger_timeout. For example, created at 1,000 with a timeout of 500
                    // and an event at 2,000: |2,000 - 1,000| = 1,000 > 500, so the property timed
                    // out.
                    timedOutProps = database3.queryList("active=0 and app_id=? and abs(? - creation_timestamp) > trigger_timeout",
                            new String[]{appId, String.valueOf(eventTimestamp)});
                }
                for (QueuedEvent prop : timedOutProps) {
                    if (prop != null) {
                        MeasurementLogger emitter = getLogger();
                        emitter.info.logThree("User property timed out", prop.name,
                                services.formatter.resolve(prop.value.name),
                                prop.value.getValue());
                        if (prop.timedOutEvent != null) {
                            // The timeout event is re-stamped with this event's time and stored
                            // with storeEvent, so it does not trigger further conditional
                            // properties.
                            RawEvent shifted = new RawEvent(prop.timedOutEvent, eventTimestamp);
                            storeEvent(shifted, metadata);
                        }
                        EventDatabase database4 = database;
                        checkInitialized(database4);
                        database4.removeUserProperty(appId, prop.value.name);
                    }
                }

                database3 = database;
                checkInitialized(database3);
                Preconditions.checkNotEmpty(appId);
                database3.ensureOpen();
                database3.ensureWritable();
                List<QueuedEvent> expiredProps;
                if (eventTimestamp < 0L) {
                    MeasurementLogger expiryLogger = database3.core.diagnostics;
                    MeasurementCore.requireComponentReady(expiryLogger);
                    expiryLogger.warn.logTwo(MeasurementLogger.appIdForLog(appId), eventTimestamp,
                            "Invalid time querying expired conditional properties");
                    expiredProps = Collections.emptyList();
                } else {
                    // Finds active properties whose triggered time is further from the event time
                    // than time_to_live; those have expired.
                    expiredProps = database3.queryList("active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live",
                            new String[]{appId, String.valueOf(eventTimestamp)});
                }
                ArrayList<RawEvent> expiredEvents = new ArrayList<>(expiredProps.size());
                for (QueuedEvent prop : expiredProps) {
                    if (prop != null) {
                        MeasurementLogger emitter = getLogger();
                        emitter.info.logThree("User property expired", prop.name,
                                services.formatter.resolve(prop.value.name),
                                prop.value.getValue());
                        database3 = database;
                        checkInitialized(database3);
                        // Expiry events are collected here and only stored after every expired row
                        // has been removed.
                        database3.removeExpiredUserProperty(appId, prop.value.name);
                        if (prop.expiredEvent != null) {
                            expiredEvents.add(prop.expiredEvent);
                        }
                        database3 = database;
                        checkInitialized(database3);
                        database3.removeUserProperty(appId, prop.value.name);
                    }
                }

                for (RawEvent expired : expiredEvents) {
                    RawEvent shifted = new RawEvent(expired, eventTimestamp);
                    storeEvent(shifted, metadata);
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
                    MeasurementLogger triggerLogger = core.diagnostics;
                    MeasurementCore.requireComponentReady(triggerLogger);
                    triggerLogger.warn.logThree("Invalid time querying triggered conditional properties",
                            MeasurementLogger.appIdForLog(appId),
                            core.formatter.resolveAlt(eventName), eventTimestamp);
                    triggeredProps = Collections.emptyList();
                } else {
                    // Uses the same abs() window as the timeout query but with <=. This selects
                    // inactive properties waiting for this event name that are still inside their
                    // timeout, for example created at 1,000 with timeout 500 and the event at
                    // 1,400.
                    triggeredProps = database2.queryList("active=0 and app_id=? and trigger_event_name=? and abs(? - creation_timestamp) <= trigger_timeout",
                            new String[]{appId, eventName, String.valueOf(eventTimestamp)});
                }

                ArrayList<RawEvent> triggeredEvents = new ArrayList<>(triggeredProps.size());
                for (QueuedEvent prop : triggeredProps) {
                    if (prop != null) {
                        CacheEntryData value = prop.value;
                        String propName = prop.name;
                        Preconditions.checkNotNull(propName);
                        Object propValue = value.getValue();
                        Preconditions.checkNotNull(propValue);
                        // The activated value takes this event's time as its set time, and the
                        // origin stored on the conditional row.
                        UserAttribute updatedProp = new UserAttribute(propName, prop.origin,
                                value.name, eventTimestamp, propValue);

                        Object updatedValue = updatedProp.value;
                        String origin = updatedProp.origin;
                        EventDatabase propDb = database;
                        checkInitialized(propDb);
                        // Only the log line depends on this result. The conditional row below is
                        // marked active and updated either way.
                        if (propDb.canStoreUserProperty(updatedProp)) {
                            MeasurementLogger emitter = getLogger();
                            emitter.info.logThree("User property triggered", prop.name,
                                    services.formatter.resolve(origin),
                                    updatedValue);
                        } else {
                            MeasurementLogger emitter = getLogger();
                            emitter.error.logThree("Too many active user properties, ignoring",
                                    MeasurementLogger.appIdForLog(prop.name),
                                    services.formatter.resolve(origin),
                                    updatedValue);
                        }

                        if (prop.triggeredEvent != null) {
                            triggeredEvents.add(prop.triggeredEvent);
                        }
                        // Saves the activation, so the next trigger query (active=0) no longer
                        // matches this row while the expiry query (active<>0) does.
                        prop.value = new CacheEntryData(updatedProp);
                        prop.active = true;
                        propDb = database;
                        checkInitialized(propDb);
                        propDb.updateUserProperty(prop);
                    }
                }
                // The event is stored before the triggered events, so its raw row comes first.
                storeEvent(rawEvent, metadata);
                for (RawEvent triggered : triggeredEvents) {
                    RawEvent shifted = new RawEvent(triggered, eventTimestamp);
                    storeEvent(shifted, metadata);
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

    /**
     * Reads the app's stored default params, hands them to MeasurementUtils with the event's
     * origin, and applies them with a parameter limit read with bounds 25 and 100. It records
     * _lgclid for referrer-API campaign events, then calls processEvent. A missing row, a bad blob
     * or an SQL error leaves the defaults null, and the event is still processed.
     */
    public final void loadDefaultEventParams(RawEvent event, AppInstanceRequest metadata) {
        String appId = metadata.appId;
        Preconditions.checkNotEmpty(appId);
        EventHolder entity = EventHolder.wrap(event);
        MeasurementUtils dataManager = getUtils();
        EventDatabase database2 = database;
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
                MeasurementLogger logger = database2.core.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                logger.info.log("Default event parameters not found");
            } else {
                byte[] blob = cursor.getBlob(0);
                try {
                    // parseFrom may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // Parses the stored blob into an event message. Only its double, float, string
                    // and long params are copied into the Bundle, checked in that order; params of
                    // other types are skipped.
                    o0O0o0 storedDefaults = (o0O0o0) ((o0O0o00O) BundleSerializer.parseFrom(o0O0o0.OooOo(), blob)).OooO0oO();
                    database2.appStore.loadIfNeeded();
                    List<o0OO000> params = storedDefaults.OooOoo0();
                    Bundle defaults = new Bundle();
                    for (o0OO000 param : params) {
                        String protoKey = param.OooOoO();
                        if (param.Oooo0o()) {
                            defaults.putDouble(protoKey, param.OooOo00());
                        } else if (param.Oooo0oO()) {
                            defaults.putFloat(protoKey, param.OooOo0());
                        } else if (param.OoooO00()) {
                            defaults.putString(protoKey, param.OooOoOO());
                        } else if (param.Oooo0oo()) {
                            defaults.putLong(protoKey, param.OooOo0o());
                        }
                    }
                    defaultParams = defaults;
                    // Closes the cursor early on the success path; the finally block covers every
                    // other path.
                    if (cursor != null) {
                        cursor.close();
                        cursor = null;
                    }
                } catch (IOException e) {
                    MeasurementLogger logger = database2.core.diagnostics;
                    MeasurementCore.requireComponentReady(logger);
                    logger.error.logTwo(MeasurementLogger.appIdForLog(appId), e, "Failed to retrieve default event parameters. appId");
                }
            }
        } catch (SQLiteException e) {
            MeasurementLogger logger = database2.core.diagnostics;
            MeasurementCore.requireComponentReady(logger);
            logger.error.logOne(e, "Error selecting default event parameters");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        dataManager.setDefaultParams(entity.origin, defaultParams);
        MeasurementUtils dataManager2 = getUtils();
        AppConfig configHelper = getSchedulerHelper();
        // The limit is read with bounds 25 and 100 for this app, then passed to applyEventParams
        // along with the holder.
        int maxParams = configHelper.getIntInRange(appId, ConfigFlagRegistry.eventLimit, 25, 100);
        dataManager2.applyEventParams(entity, maxParams);
        RawEvent finalEvent = entity.unwrap();
        // Only a _cmp event whose _cis is exactly "referrer API v2" and whose gclid is non-empty
        // sets _lgclid, stamped with the event's time and origin "auto".
        if ("_cmp".equals(finalEvent.name)) {
            Bundle params = finalEvent.params.bundle;
            String campaignInfoSource = params.getString("_cis");
            if ("referrer API v2".equals(campaignInfoSource)) {
                String gclidKey = "gclid";
                String gclid = params.getString(gclidKey);
                if (!TextUtils.isEmpty(gclid)) {
                    CacheEntryData userAttr = new CacheEntryData(finalEvent.timestamp, gclid, "_lgclid", "auto");
                    setUserProperty(userAttr, metadata);
                }
            }
        }
        processEvent(finalEvent, metadata);
    }

    /**
     * Handles a config response. Codes 200, 204 and 304 with no error count as success. On failure
     * other than 404, the record's time is updated, the cached config is cleared and backoff is
     * recorded. On success or 404 the config is cached, the fetch time saved, and an upload run or
     * scheduled. The outer finally clears fetchInProgress and calls stopServices even when the
     * transaction throws.
     */
    public final void onConfigFetched(String appId, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        String lastModified;
        String etag;
        boolean success;
        List<String> lastModifiedValues;
        List<String> eTagValues;
        getExecutor().drain();
        ensureInitialized();
        Preconditions.checkNotEmpty(appId);
        try {
            // A null body is replaced by an empty array, so the size log and the store below never
            // see null.
            if (body == null) {
                body = new byte[0];
            }
            MeasurementLogger emitter = getLogger();
            LogChannel emitter2 = emitter.info;
            int length = body.length;
            emitter2.logOne(Integer.valueOf(length), "onConfigFetched. Response size");
            EventDatabase transactionDb = database;
            checkInitialized(transactionDb);
            transactionDb.beginTransaction();
            try {
                EventDatabase database3 = database;
                checkInitialized(database3);
                ConfigRecord appRecord = database3.getConfigRecord(appId);
                // success is true only for those three codes with a null error; for example, 200
                // with an IOException is a failure.
                if (statusCode == 200 || statusCode == 204 || statusCode == 304) {
                    boolean check = true;
                    if (statusCode == 304) {
                        statusCode = 304;
                    }
                    success = (error == null) ? check : false;
                } else {
                    success = false;
                }

                if (appRecord != null) {
                    // 404 goes down the success branch, so an empty config is kept and the fetch
                    // time saved instead of recording a failure.
                    if (!success && statusCode != 404) {
                        Clock clock = getClock();
                        clock.getClass();
                        long appStartMs = System.currentTimeMillis();
                        TaskExecutor executor = appRecord.owner.executor;
                        MeasurementCore.requireComponentReady(executor);
                        executor.drain();
                        // changedFlag accumulates: it stays set if it was already set, and becomes
                        // set when the stored time differs from now, so saveConfig has a change to
                        // write.
                        boolean combined = appRecord.changedFlag | (appRecord.lastActivityTime != appStartMs);
                        appRecord.changedFlag = combined;
                        appRecord.lastActivityTime = appStartMs;
                        EventDatabase saveDb = database;
                        checkInitialized(saveDb);
                        saveDb.saveConfig(appRecord);
                        MeasurementLogger emitter3 = getLogger();
                        LogChannel emitter4 = emitter3.info;
                        emitter4.logTwo(statusCode, error, "Fetching config failed. code, error");
                        ConfigManager cache = configCache;
                        checkInitialized(cache);
                        cache.invalidate();
                        cache.configs.put(appId, null);
                        PersistedLong lastUploadAttempt = adIdProvider.lastUploadAttempt;
                        getClock().getClass();
                        lastUploadAttempt.set(System.currentTimeMillis());
                        // 503 and 429 also set backoff. scheduleUpload compares backoff with the
                        // newest data time and adds exponential delays when the failure is the
                        // newer of the two.
                        if (statusCode == 503 || statusCode == 429) {
                            PersistedLong backoff = adIdProvider.backoff;
                            getClock().getClass();
                            backoff.set(System.currentTimeMillis());
                        }
                        scheduleUpload();
                    } else {
                        if (headers != null) {
                            String lastModifiedHeader = "Last-Modified";
                            lastModifiedValues = headers.get(lastModifiedHeader);
                        } else {
                            lastModifiedValues = null;
                        }
                        if (lastModifiedValues == null || lastModifiedValues.isEmpty()) {
                            lastModified = null;
                        } else {
                            lastModified = lastModifiedValues.get(0);
                        }

                        if (headers != null) {
                            String etagHeader = "ETag";
                            eTagValues = headers.get(etagHeader);
                        } else {
                            eTagValues = null;
                        }
                        if (eTagValues == null || eTagValues.isEmpty()) {
                            etag = null;
                        } else {
                            etag = eTagValues.get(0);
                        }

                        // For 404 and 304, an empty entry is stored only when nothing is cached
                        // yet, so a 304 keeps the existing cached config and its headers.
                        if (statusCode == 404 || statusCode == 304) {
                            ConfigManager cache = configCache;
                            checkInitialized(cache);
                            if (cache.getCachedConfig(appId) == null) {
                                ConfigManager storeCache = configCache;
                                checkInitialized(storeCache);
                                storeCache.store(appId, null, null, null);
                            }
                        } else {
                            // Other success codes store the body together with its Last-Modified
                            // and ETag, which fetchRemoteConfig sends back on the next request.
                            ConfigManager cache = configCache;
                            checkInitialized(cache);
                            cache.store(appId, lastModified, etag, body);
                        }
                        Clock clock = getClock();
                        clock.getClass();
                        long localNow = System.currentTimeMillis();
                        // The successful fetch time is saved, which lets uploadEvents skip this
                        // app when it looks for configs older than the retention limit.
                        appRecord.setConfigFetchedTime(localNow);
                        EventDatabase events = database;
                        checkInitialized(events);
                        events.saveConfig(appRecord);
                        if (statusCode == 404) {
                            MeasurementLogger logger = getLogger();
                            LogChannel logs = logger.debug;
                            logs.logOne(appId, "Config not found. Using empty config. appId");
                        } else {
                            MeasurementLogger logger = getLogger();
                            LogChannel logs = logger.info;
                            int responseSize = body.length;
                            logs.logTwo(statusCode, responseSize, "Successfully fetched config. Got network response. code, size");
                        }
                        NetworkClient networkClient = this.networkClient;
                        checkInitialized(networkClient);
                        // Uploads right away only when the network client is enabled and there is
                        // data; otherwise scheduleUpload decides the timing.
                        if (!networkClient.isEnabled() || !hasDataToUpload()) {
                            scheduleUpload();
                        } else {
                            uploadEvents();
                        }
                    }

                    EventDatabase events3 = database;
                    checkInitialized(events3);
                    events3.setTransactionSuccessful();
                    return;
                }

                // Reached only when no record exists for the app. The response is discarded, and
                // the transaction still commits.
                MeasurementLogger logger = getLogger();
                LogChannel warnLogs = logger.warn;
                warnLogs.logOne(MeasurementLogger.appIdForLog(appId), "App does not exist in onConfigFetched. appId");
                EventDatabase events4 = database;
                checkInitialized(events4);
                events4.setTransactionSuccessful();
            } finally {
                EventDatabase endDb = database;
                checkInitialized(endDb);
                endDb.endTransaction();
            }
        } finally {
            // Runs even when the transaction throws, so services are never kept running for a
            // fetch that has ended.
            this.fetchInProgress = false;
            stopServices();
        }
    }

    /**
     * Deletes a stored conditional property and, when it had been activated, its user property
     * too. The clear event, if there is one, is then built with the stored row's origin and sent
     * through processEvent. Disabled requests only refresh the app record, and a missing property
     * is only warned about.
     */
    public final void clearConditionalUserProperty(ConditionalProperty property, AppInstanceRequest metadata) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotEmpty(property.appId);
        Preconditions.checkNotNull(property.userProperty);
        Preconditions.checkNotEmpty(property.userProperty.name);
        getExecutor().verifyThread();
        ensureInitialized();
        if (!hasAppIdentity(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            upsertAppInfo(metadata);
            return;
        }
        EventDatabase db = database;
        checkInitialized(db);
        db.beginTransaction();
        try {
            upsertAppInfo(metadata);
            String appId = property.appId;
            Preconditions.checkNotNull(appId);
            EventDatabase dbHelper = database;
            checkInitialized(dbHelper);
            ConditionalProperty stored = dbHelper.getConditionalProperty(appId, property.userProperty.name);
            MeasurementCore core = services;
            if (stored == null) {
                getLogger().warn.logPair(MeasurementLogger.appIdForLog(property.appId),
                        core.formatter.userPropertyName(property.userProperty.name),
                        "Conditional user property doesn't exist");
            } else {
                getLogger().debug.logPair(property.appId,
                        core.formatter.userPropertyName(property.userProperty.name),
                        "Removing conditional user property");
                EventDatabase removeDb = database;
                checkInitialized(removeDb);
                removeDb.deleteConditionalProperty(appId, property.userProperty.name);
                // Only an activated conditional property has a live user property, so only then is
                // the user property deleted as well.
                if (stored.active) {
                    EventDatabase userPropertyDb = database;
                    checkInitialized(userPropertyDb);
                    userPropertyDb.deleteUserProperty(appId, property.userProperty.name);
                }
                RawEvent clearEvent = property.clearEvent;
                if (clearEvent != null) {
                    BundleHolder params = clearEvent.params;
                    Bundle bundle = params != null ? params.toBundle() : null;
                    // The clear event takes the origin of the stored row, not the caller's, and
                    // its timestamp comes from the clear event as passed in.
                    RawEvent event = getUtils().createEvent(clearEvent.name, bundle, stored.origin,
                            clearEvent.timestamp, true);
                    Preconditions.checkNotNull(event);
                    processEvent(event, metadata);
                }
            }
            EventDatabase commitDb = database;
            checkInitialized(commitDb);
            commitDb.setTransactionSuccessful();
        } catch (Throwable error) {
            EventDatabase db2 = database;
            checkInitialized(db2);
            db2.endTransaction();
            throw error;
        }
        EventDatabase db3 = database;
        checkInitialized(db3);
        db3.endTransaction();
    }

    public final void removeUserProperty(String name, AppInstanceRequest metadata) {
        getExecutor().verifyThread();
        ensureInitialized();
        if (!hasAppIdentity(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            upsertAppInfo(metadata);
            return;
        }
        // _npa with a value in the request is not deleted. It is reset to that value with origin
        // "auto" through setUserProperty; for example, npaConsent false stores 0.
        boolean npa = "_npa".equals(name);
        Boolean manifestNpa = metadata.npaConsent;
        if (!npa || manifestNpa == null) {
            MeasurementLogger logger = getLogger();
            MeasurementCore core = services;
            String displayName = core.formatter.userPropertyName(name);
            logger.debug.logValue(displayName, "Removing user property");
            EventDatabase db = database;
            checkInitialized(db);
            db.beginTransaction();
            try {
                upsertAppInfo(metadata);
                boolean idUser = "_id".equals(name);
                String appId = metadata.appId;
                // Removing _id also removes _lair in the same transaction, before the named
                // property itself.
                if (idUser) {
                    EventDatabase db1 = database;
                    checkInitialized(db1);
                    Preconditions.checkNotNull(appId);
                    db1.deleteUserProperty(appId, "_lair");
                }
                EventDatabase db2 = database;
                checkInitialized(db2);
                Preconditions.checkNotNull(appId);
                db2.deleteUserProperty(appId, name);
                EventDatabase db3 = database;
                checkInitialized(db3);
                // Marked successful before the log line; the endTransaction after the try block
                // commits.
                db3.setTransactionSuccessful();
                MeasurementLogger logger2 = getLogger();
                logger2.debug.logValue(core.formatter.userPropertyName(name),
                        "User property removed");
            } catch (Throwable error) {
                EventDatabase db4 = database;
                checkInitialized(db4);
                db4.endTransaction();
                throw error;
            }
            db = database;
            checkInitialized(db);
            db.endTransaction();
            return;
        }
        getLogger().debug.log("Falling back to manifest metadata value for ad personalization");
        ((DefaultClock) getClock()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Long value = manifestNpa.booleanValue() ? 1L : 0L;
        CacheEntryData userProp = new CacheEntryData(currentTimeMillis, value, "_npa", "auto");
        setUserProperty(userProp, metadata);
    }

    /**
     * Deletes the app's rows across ten tables, logging and carrying on after an SQL error. When
     * the request is enabled, processAppEvent then runs with it, recreating the app record and
     * possibly logging first-open events again.
     */
    public final void resetAnalyticsData(AppInstanceRequest metadata) {
        // The snapshot is a new list, so later changes to conditionalProperties don't affect it.
        if (conditionalProperties != null) {
            conditionalPropertiesSnapshot = new ArrayList<>();
            conditionalPropertiesSnapshot.addAll(conditionalProperties);
        }
        EventDatabase db = database;
        checkInitialized(db);
        MeasurementCore core = db.core;
        String appId = metadata.appId;
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotEmpty(appId);
        db.assertOnWorkerThread();
        db.assertInitialized();
        try {
            SQLiteDatabase sqlite = db.getWritableDatabase();
            String[] args = {appId};
            // Unlike the cleanup in processAppEvent, this also clears queue, main_event_params and
            // always default_event_params. It keeps event_filters, property_filters and
            // consent_settings, and consentCache is not touched.
            int deleted = sqlite.delete("apps", "app_id=?", args) + sqlite.delete("events", "app_id=?", args)
                    + sqlite.delete("user_attributes", "app_id=?", args)
                    + sqlite.delete("conditional_properties", "app_id=?", args)
                    + sqlite.delete("raw_events", "app_id=?", args)
                    + sqlite.delete("raw_events_metadata", "app_id=?", args) + sqlite.delete("queue", "app_id=?", args)
                    + sqlite.delete("audience_filter_values", "app_id=?", args)
                    + sqlite.delete("main_event_params", "app_id=?", args)
                    + sqlite.delete("default_event_params", "app_id=?", args);
            if (deleted > 0) {
                MeasurementLogger logger = core.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                logger.verbose.logPair(appId, deleted, "Reset analytics data. app, records");
            }
        } catch (SQLiteException e) {
            MeasurementLogger logger = core.diagnostics;
            MeasurementCore.requireComponentReady(logger);
            logger.error.logPair(MeasurementLogger.appIdForLog(appId), e, "Error resetting analytics data. appId, error");
        }
        if (metadata.enabled) {
            processAppEvent(metadata);
        }
    }

    public final void storeConsent(String appId, ConsentSettings settings) {
        getExecutor().verifyThread();
        ensureInitialized();
        // The cache is updated before the write. An insert that returns -1 or throws is only
        // logged, so the cached value stands either way.
        consentCache.put(appId, settings);
        EventDatabase db = database;
        checkInitialized(db);
        MeasurementCore core = db.core;
        Preconditions.checkNotNull(appId);
        db.assertOnWorkerThread();
        db.assertInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("consent_state", settings.encode());
        try {
            // 5: replace an existing row on conflict
            if (db.getWritableDatabase().insertWithOnConflict("consent_settings", null, values, 5) == -1L) {
                MeasurementLogger logger = core.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                logger.error.logValue(MeasurementLogger.appIdForLog(appId), "Failed to insert/update consent setting (got -1). appId");
            }
        } catch (SQLiteException e) {
            MeasurementLogger logger = core.diagnostics;
            MeasurementCore.requireComponentReady(logger);
            logger.error.logPair(MeasurementLogger.appIdForLog(appId), e, "Error storing consent setting. appId, error");
        }
    }

    /**
     * Stores a conditional user property from a copy that starts inactive. When the stored one is
     * already active, the copy keeps the stored trigger settings and the value's time and origin.
     * When there is no trigger event name, it activates at once with its creation time. An active
     * copy also writes the user property, and a property activated here fires its triggered event
     * through processEvent.
     */
    public final void setConditionalUserProperty(ConditionalProperty property, AppInstanceRequest metadata) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotEmpty(property.appId);
        Preconditions.checkNotNull(property.origin);
        Preconditions.checkNotNull(property.userProperty);
        Preconditions.checkNotEmpty(property.userProperty.name);
        getExecutor().verifyThread();
        ensureInitialized();
        if (!hasAppIdentity(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            upsertAppInfo(metadata);
            return;
        }
        // Works on a copy, so the caller's object is never changed by the activation logic below.
        ConditionalProperty copy = new ConditionalProperty(property);
        boolean activatedNow = false;
        copy.active = false;
        EventDatabase db = database;
        checkInitialized(db);
        db.beginTransaction();
        try {
            EventDatabase lookupDb = database;
            checkInitialized(lookupDb);
            String appId = copy.appId;
            Preconditions.checkNotNull(appId);
            ConditionalProperty stored = lookupDb.getConditionalProperty(appId, copy.userProperty.name);
            MeasurementCore core = services;
            // A differing origin is only warned about. The update goes ahead, and when the stored
            // row is active its origin wins.
            if (stored != null && !stored.origin.equals(copy.origin)) {
                getLogger().warn.logTriple(
                        "Updating a conditional user property with different origin. name, origin, origin (from DB)",
                        core.formatter.userPropertyName(copy.userProperty.name), copy.origin, stored.origin);
            }
            // An active stored property keeps its creation time, timeout, trigger name, triggered
            // event and origin; only the value is replaced. For example, updating 5 to 7 keeps the
            // old set timestamp.
            if (stored != null && stored.active) {
                copy.origin = stored.origin;
                copy.creationTimestamp = stored.creationTimestamp;
                copy.triggerTimeout = stored.triggerTimeout;
                copy.triggerEventName = stored.triggerEventName;
                copy.triggeredEvent = stored.triggeredEvent;
                copy.active = true;
                CacheEntryData input = copy.userProperty;
                String propertyName = input.name;
                long timestamp = stored.userProperty.timestamp;
                Object value = input.getValue();
                String origin = stored.userProperty.origin;
                copy.userProperty = new CacheEntryData(timestamp, value, propertyName, origin);
            } else if (TextUtils.isEmpty(copy.triggerEventName)) {
                CacheEntryData input = copy.userProperty;
                String propertyName = input.name;
                long timestamp = copy.creationTimestamp;
                Object value = input.getValue();
                String origin = copy.userProperty.origin;
                copy.userProperty = new CacheEntryData(timestamp, value, propertyName, origin);
                copy.active = true;
                activatedNow = true;
            }
            if (copy.active) {
                CacheEntryData input = copy.userProperty;
                String propertyAppId = copy.appId;
                Preconditions.checkNotNull(propertyAppId);
                String origin = copy.origin;
                String propertyName = input.name;
                long timestamp = input.timestamp;
                Object value = input.getValue();
                Preconditions.checkNotNull(value);
                UserPropertyRecord record = new UserPropertyRecord(propertyAppId, origin, propertyName, timestamp, value);
                Object recordValue = record.value;
                String recordName = record.name;
                EventDatabase propertyDb = database;
                checkInitialized(propertyDb);
                if (propertyDb.upsertUserProperty(record)) {
                    getLogger().debug.logTriple("User property updated immediately", copy.appId,
                            core.formatter.userPropertyName(recordName), recordValue);
                } else {
                    getLogger().error.logTriple("(2)Too many active user properties, ignoring",
                            MeasurementLogger.appIdForLog(copy.appId), core.formatter.userPropertyName(recordName), recordValue);
                }
                // The triggered event only fires for a fresh activation here, not for an update of
                // an already active property.
                if (activatedNow) {
                    RawEvent triggeredEvent = copy.triggeredEvent;
                    if (triggeredEvent != null) {
                        long creationTimestamp = copy.creationTimestamp;
                        processEvent(new RawEvent(triggeredEvent, creationTimestamp), metadata);
                    }
                }
            }
            EventDatabase conditionalDb = database;
            checkInitialized(conditionalDb);
            // false means the conditional-property limit was hit. The user property written above
            // is kept, and the transaction still commits.
            if (conditionalDb.upsertConditionalProperty(copy)) {
                getLogger().debug.logTriple("Conditional property added", copy.appId,
                        core.formatter.userPropertyName(copy.userProperty.name), copy.userProperty.getValue());
            } else {
                getLogger().error.logTriple("Too many conditional properties, ignoring",
                        MeasurementLogger.appIdForLog(copy.appId), core.formatter.userPropertyName(copy.userProperty.name),
                        copy.userProperty.getValue());
            }
            EventDatabase commitDb = database;
            checkInitialized(commitDb);
            commitDb.setTransactionSuccessful();
        } catch (Throwable error) {
            EventDatabase db2 = database;
            checkInitialized(db2);
            db2.endTransaction();
            throw error;
        }
        EventDatabase db3 = database;
        checkInitialized(db3);
        db3.endTransaction();
    }

    /**
     * Validates the name, then the value, reporting any error through callbackHandler with the
     * name truncated to 24 chars, and normalizes the value. Setting _sid bumps _sno first. The
     * property is then upserted in a transaction that also refreshes the app record. A null
     * normalized value drops the property silently.
     */
    public final void setUserProperty(CacheEntryData property, AppInstanceRequest metadata) {
        getExecutor().verifyThread();
        ensureInitialized();
        if (!hasAppIdentity(metadata)) {
            return;
        }
        if (!metadata.enabled) {
            upsertAppInfo(metadata);
            return;
        }
        int nameError = getUtils().validateUserPropertyName(property.name);
        v1 handler = this.callbackHandler;
        String name = property.name;
        // The error report carries _ev, the truncated name and the name's full length. For
        // example, a 30-char name sends its truncated form and 30.
        if (nameError != 0) {
            getUtils();
            getConfig();
            String truncated = MeasurementUtils.truncate(name, 24, true);
            int length = name != null ? name.length() : 0;
            getUtils();
            MeasurementUtils.reportError(handler, metadata.appId, nameError, "_ev", truncated, length);
            return;
        }
        int valueError = getUtils().validateUserPropertyValue(property.getValue(), name);
        if (valueError != 0) {
            getUtils();
            getConfig();
            String truncated = MeasurementUtils.truncate(name, 24, true);
            Object value = property.getValue();
            // A length is only reported for String or CharSequence values; any other type reports
            // 0.
            int length = value != null && (value instanceof String || value instanceof CharSequence)
                    ? value.toString().length() : 0;
            getUtils();
            MeasurementUtils.reportError(handler, metadata.appId, valueError, "_ev", truncated, length);
            return;
        }
        Object normalized = getUtils().normalizeUserPropertyValue(property.getValue(), name);
        if (normalized == null) {
            return;
        }
        boolean isSessionId = "_sid".equals(name);
        String appId = metadata.appId;
        // _sid starts a new session number. _sno becomes the stored _sno + 1, or the _s event
        // count + 1 when _sno is missing or not a Long, or 1 when neither exists. For example, a
        // stored _sno of 4 gives 5.
        if (isSessionId) {
            long timestamp = property.timestamp;
            String origin = property.origin;
            Preconditions.checkNotNull(appId);
            EventDatabase db = database;
            checkInitialized(db);
            UserPropertyRecord sessionNumber = db.getUserProperty(appId, "_sno");
            long lastSessionNumber;
            if (sessionNumber != null && sessionNumber.value instanceof Long) {
                lastSessionNumber = (Long) sessionNumber.value;
            } else {
                if (sessionNumber != null) {
                    getLogger().warn.logValue(sessionNumber.value,
                            "Retrieved last session number from database does not contain a valid (long) value");
                }
                EventDatabase statsDb = database;
                checkInitialized(statsDb);
                EventStats sessionStats = statsDb.getEventStats(appId, "_s");
                if (sessionStats != null) {
                    MeasurementLogger logger = getLogger();
                    lastSessionNumber = sessionStats.count;
                    logger.verbose.logValue(lastSessionNumber, "Backfill the session number. Last used session number");
                } else {
                    lastSessionNumber = 0L;
                }
            }
            Long nextSessionNumber = lastSessionNumber + 1L;
            // Recursive call for _sno. It does not take the _sid branch again, and it runs its own
            // transaction before this one starts.
            setUserProperty(new CacheEntryData(timestamp, nextSessionNumber, "_sno", origin), metadata);
        }
        Preconditions.checkNotNull(appId);
        String origin = property.origin;
        Preconditions.checkNotNull(origin);
        UserPropertyRecord record = new UserPropertyRecord(appId, origin, property.name, property.timestamp, normalized);
        MeasurementLogger logger = getLogger();
        MeasurementCore core = services;
        String recordName = record.name;
        String displayName = core.formatter.userPropertyName(recordName);
        logger.verbose.logPair(displayName, normalized, "Setting user property");
        EventDatabase db = database;
        checkInitialized(db);
        db.beginTransaction();
        try {
            boolean isId = "_id".equals(recordName);
            Object value = record.value;
            // Setting _id to a value different from the stored one deletes _lair; the same value
            // leaves _lair alone.
            if (isId) {
                EventDatabase idDb = database;
                checkInitialized(idDb);
                UserPropertyRecord existing = idDb.getUserProperty(appId, "_id");
                if (existing != null && !value.equals(existing.value)) {
                    EventDatabase lairDb = database;
                    checkInitialized(lairDb);
                    lairDb.deleteUserProperty(appId, "_lair");
                }
            }
            upsertAppInfo(metadata);
            EventDatabase propertyDb = database;
            checkInitialized(propertyDb);
            boolean stored = propertyDb.upsertUserProperty(record);
            EventDatabase commitDb = database;
            checkInitialized(commitDb);
            commitDb.setTransactionSuccessful();
            // Limit reached: the transaction was already marked successful, so the app record
            // update commits, and error 9 goes back through callbackHandler.
            if (!stored) {
                getLogger().error.logPair(core.formatter.userPropertyName(recordName), value,
                        "Too many unique user properties are set. Ignoring user property");
                getUtils();
                MeasurementUtils.reportError(handler, metadata.appId, 9, null, null, 0);
            }
        } catch (Throwable error) {
            EventDatabase db2 = database;
            checkInitialized(db2);
            db2.endTransaction();
            throw error;
        }
        EventDatabase db3 = database;
        checkInitialized(db3);
        db3.endTransaction();
    }

    /**
     * Runs one upload round on the worker thread. uploadBatch first folds raw events into the
     * queue; then the next app with queued bundles is picked, and its oldest bundles are read
     * within the row and byte limits. Consent and redaction rules are applied to each bundle, and
     * they are posted as one batch. When nothing is queued, one expired config is refreshed
     * instead. The finally block clears uploadInProgress and calls stopServices on every path.
     */
    public final void uploadEvents() {
        NetworkClient client = networkClient;
        MeasurementCore core = services;
        getExecutor().checkOnThread();
        ensureInitialized();
        uploadInProgress = true;
        try {
            Boolean useService = core.getServiceState().useService;
            // null means it has not been decided whether the service uploads. Both null and true
            // return without uploading or scheduling.
            if (useService == null) {
                getLogger().warning.log("Upload data called on the client side before use of service was decided");
                return;
            }
            if (useService) {
                getLogger().error.log("Upload called in the client side when service should be used");
                return;
            }
            // A suspension is in effect; scheduleUpload works out the time left or clears the
            // mark.
            if (lastUploadTime > 0L) {
                scheduleUpload();
                return;
            }

            getExecutor().checkOnThread();
            // Row ids of an earlier upload are still pending, so no second batch is started.
            if (pendingBundles != null) {
                getLogger().debug.log("Uploading requested multiple times");
                return;
            }
            checkInitialized(client);
            if (!client.isNetworkConnected()) {
                getLogger().debug.log("Network not connected, ignoring upload request");
                scheduleUpload();
                return;
            }

            long nowTime = System.currentTimeMillis();

            int batchCount = getConfig().getInt((String) null, MeasurementConstants.maxUploadRows);
            getConfig();
            long staleBefore = nowTime - (Long) MeasurementConstants.retentionMillis.get(null);
            // Calls uploadBatch until the limit is reached or it reports nothing bundled. For
            // example, a limit of 3 runs at most three bundling passes, each in its own
            // transaction.
            for (int i = 0; i < batchCount && uploadBatch(staleBefore); i++) {
            }

            long lastAttempt = adIdProvider.lastUploadAttempt.get();
            if (lastAttempt != 0L) {
                getLogger().verbose.logWithArg(Math.abs(nowTime - lastAttempt),
                        "Uploading events. Elapsed time since last upload attempt (ms)");
            }

            EventDatabase queueDb = database;
            checkInitialized(queueDb);
            String appId = queueDb.getNextQueuedAppId();
            long lastRowId = -1L;
            if (TextUtils.isEmpty(appId)) {
                // Nothing queued: refresh the oldest expired config of an app with pending raw events.
                lastRawEventId = -1L;
                EventDatabase configDb = database;
                checkInitialized(configDb);
                MeasurementCore dbCore = configDb.core;

                getConfig();
                long timeEnd = nowTime - (Long) MeasurementConstants.retentionMillis.get(null);

                configDb.checkOnWorkerThread();
                configDb.checkReady();
                String expiredAppId = null;
                Cursor c = null;
                try {
                    // Picks one app with pending raw events whose config is older than now minus
                    // retention, ordered by failed_config_fetch_time, so the smallest failure time
                    // goes first.
                    c = configDb.getDatabase().rawQuery("select app_id from apps where app_id in (select distinct app_id from raw_events) and config_fetched_time < ? order by failed_config_fetch_time limit 1;",
                            new String[]{String.valueOf(timeEnd)});
                    if (!c.moveToFirst()) {
                        MeasurementLogger output = dbCore.diagnostics;
                        MeasurementCore.requireComponentReady(output);
                        output.debug.log("No expired configs for apps with pending events");
                    } else {
                        expiredAppId = c.getString(0);
                    }
                } catch (SQLiteException e) {
                    MeasurementLogger output = dbCore.diagnostics;
                    MeasurementCore.requireComponentReady(output);
                    output.error.logWithArg(e, "Error selecting expired configs");
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
                if (!TextUtils.isEmpty(expiredAppId)) {
                    EventDatabase appDb = database;
                    checkInitialized(appDb);
                    ConfigRecord entry = appDb.getAppRecord(expiredAppId);
                    if (entry != null) {
                        fetchRemoteConfig(entry);
                    }
                }
                return;
            } else if (lastRawEventId == -1L) {
                EventDatabase eventsDb = database;
                checkInitialized(eventsDb);

                Cursor c = null;
                try {
                    c = eventsDb.getDatabase().rawQuery("select rowid from raw_events order by rowid desc limit 1;", null);
                    if (c.moveToFirst()) {
                        lastRowId = c.getLong(0);
                    }
                } catch (SQLiteException e) {
                    MeasurementLogger output = eventsDb.core.diagnostics;
                    MeasurementCore.requireComponentReady(output);
                    output.error.logWithArg(e, "Error querying raw events");
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
                lastRawEventId = lastRowId;
            }

            // Both limits must be positive or checkArgument throws. The byte limit goes through
            // max(0, …) first, so a negative setting becomes 0 and still fails the check.
            int rowLimit = getConfig().getInt(appId, MeasurementConstants.maxBundleCount);
            int totalLimit = Math.max(0, getConfig().getInt(appId, MeasurementConstants.maxUploadBytes));

            EventDatabase bundleDb = database;
            checkInitialized(bundleDb);
            MeasurementCore bundleCore = bundleDb.core;
            bundleDb.checkOnWorkerThread();
            bundleDb.checkReady();
            Preconditions.checkArgument(rowLimit > 0);
            Preconditions.checkArgument(totalLimit > 0);
            Preconditions.checkNotEmpty(appId);

            List bundles;
            Cursor c = null;
            try {
                // Reads the oldest bundles first (by rowid), at most rowLimit rows, each with its
                // stored retry_count.
                c = bundleDb.getDatabase().query("queue",
                        new String[]{"rowid", "data", "retry_count"},
                        "app_id=?", new String[]{appId}, null, null, "rowid", String.valueOf(rowLimit));
                if (!c.moveToFirst()) {
                    bundles = Collections.emptyList();
                } else {
                    ArrayList queued = new ArrayList<>();
                    int count = 0;
                    // Each loop pass reads one row. The loop also ends once count reaches or
                    // passes the byte limit, as tested after each row.
                    do {
                        long rowId = c.getLong(0);
                        try {
                            byte[] blob = c.getBlob(1);
                            BundleSerializer serializer = bundleDb.app.utils;
                            checkInitialized(serializer);

                            byte[] data;
                            try {
                                // Each stored blob is gzip data, inflated in 1024-byte reads until
                                // read returns 0 or less. A failure is logged, rethrown, and then
                                // caught below, so only that row is skipped.
                                ByteArrayInputStream byteInput = new ByteArrayInputStream(blob);
                                GZIPInputStream gzipInput = new GZIPInputStream(byteInput);
                                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = gzipInput.read(buffer);
                                    if (read <= 0) {
                                        gzipInput.close();
                                        byteInput.close();
                                        data = byteOutput.toByteArray();
                                        break;
                                    }
                                    byteOutput.write(buffer, 0, read);
                                }
                            } catch (IOException ioexception) {
                                MeasurementLogger output = serializer.core.diagnostics;
                                MeasurementCore.requireComponentReady(output);
                                output.error.logWithArg(ioexception, "Failed to ungzip content");
                                throw ioexception;
                            }

                            // Stops before a bundle that would push the total past the byte limit,
                            // but the first bundle is taken even if larger. For example, with a
                            // limit of 1,000 and sizes 800 and 300: 800 is taken, then 800 + 300 >
                            // 1,000 stops.
                            if (!queued.isEmpty() && data.length + count > totalLimit) {
                                break;
                            }
                            try {
                                o0OO00o0 builder = (o0OO00o0) BundleSerializer.mergeFrom(o0OO0.o000OO0o(), data);
                                // retry_count is copied into the bundle only when the column is
                                // not null; this runs before the byte count is increased.
                                if (!c.isNull(2)) {
                                    builder.OooOOO(c.getInt(2));
                                }
                                count += data.length;
                                queued.add(Pair.create((o0OO0) builder.OooO0oO(), Long.valueOf(rowId)));
                            } catch (IOException mergeException) {
                                MeasurementLogger output = bundleCore.diagnostics;
                                MeasurementCore.requireComponentReady(output);
                                output.error.logWithArgs(MeasurementLogger.appIdForLog(appId), mergeException,
                                        "Failed to merge queued bundle. appId");
                            }
                        } catch (IOException unzipException) {
                            MeasurementLogger output = bundleCore.diagnostics;
                            MeasurementCore.requireComponentReady(output);
                            output.error.logWithArgs(MeasurementLogger.appIdForLog(appId), unzipException,
                                    "Failed to unzip queued bundle. appId");
                        }
                    } while (c.moveToNext() && count <= totalLimit);
                    bundles = queued;
                }
            } catch (SQLiteException sqliteexception) {
                MeasurementLogger output = bundleCore.diagnostics;
                MeasurementCore.requireComponentReady(output);
                output.error.logWithArgs(MeasurementLogger.appIdForLog(appId), sqliteexception, "Error querying bundles. appId");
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
            if (consentState.isGranted(adStorage)) {
                // Only upload bundles up to the first one with a different non-empty id.
                String firstId = null;
                // For example, ids "", "a", "a", "b" keep the first three bundles. Bundles with an
                // empty id never cut the list, and the cut always keeps at least the first bundle.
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
            // Gaia collection needs the setting to be exactly "1" and ad storage consent. Each
            // consent value is read through getConsentState.
            boolean gaiaCollection = "1".equals(getConfig().settingsSource.getSetting(appId, "gaia_collection_enabled"))
                    && getConsentState(appId).isGranted(adStorage);
            boolean adStorageGranted = getConsentState(appId).isGranted(adStorage);
            boolean analyticsGranted = getConsentState(appId).isGranted(ConsentType.ANALYTICS_STORAGE);
            n3.OooO0OO();
            boolean batchedUpload = getConfig().getBoolean(appId, MeasurementConstants.batchedUploadFlag);

            for (int j = 0; j < bundleCount; j++) {
                BundleSerializer serializer = utils;
                o0OO00o0 builder = (o0OO00o0) ((o0OO0) ((Pair) bundles.get(j)).first).OooOO0();
                // Row ids are collected in bundle order and later become pendingBundles for this
                // batch.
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
                // The same map object is queried after each loadConfig call below. Each redaction
                // check reads the app's set again and skips work when there is none.
                ArrayMap redactions = configManager.redactionsByApp;
                Set redacted = (Set) redactions.getOrDefault(appId, null);
                if (redacted != null) {
                    builder.OooO();
                    o0OO0.o0ooOoO((o0OO0) builder.OooOOoo, (Set) redacted);
                }

                checkInitialized(configManager);
                configManager.checkOnWorkerThread();
                configManager.loadConfig(appId);
                // "device_info" redacts both the device model here and the OS version below.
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
                    // With the split flag on, the OS version is cut at its first dot; for example,
                    // "14.2.1" becomes "14", and a version with no dot is left as it is. With the
                    // flag off, the other builder call runs instead.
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
                    // When user_id is redacted, only the _id user property is removed; a bundle
                    // without _id is left as it is.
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
                    // For example, with a TTL of 3,600,000 ms and a record created at elapsed time
                    // 1,000, at 3,601,001 the sum 3,601,000 is below now, so a fresh id is
                    // generated and stored for the app.
                    if (record == null
                            || getConfig().getLong(appId, MeasurementConstants.appInstanceIdTtlMillis) + record.createdAt
                            < SystemClock.elapsedRealtime()) {
                        record = new AppRequestRecord(this, getUtils().generateId());
                        records.put(appId, record);
                    }
                    builder.OooO();
                    o0OO0.o0Oo0oo((o0OO0) builder.OooOOoo, record.appInstanceId);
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
                // The fingerprint is computed over the bundle as built so far and then set on the
                // same builder.
                if (getConfig().getBoolean(appId, MeasurementConstants.bundleHashFlag)) {
                    byte[] bundleBytes = ((o0OO0) builder.OooO0oO()).OooO0oO();
                    checkInitialized(serializer);
                    builder.OooOO0O(serializer.computeFingerprint(bundleBytes));
                }
                batch.OooO();
                o0OO00OO.OooOo((o0OO00OO) batch.OooOOoo, (o0OO0) builder.OooO0oO());
            }

            BundleSerializer serializer = utils;
            String description;
            // The readable batch description is only built when the log tag allows VERBOSE (2);
            // otherwise the upload log gets null.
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
                Preconditions.checkArgument(!rowIds.isEmpty());
                // A non-null list is logged and left as it is, not replaced with this batch's ids.
                if (pendingBundles != null) {
                    getLogger().error.log("Set uploading progress before finishing the previous upload");
                } else {
                    pendingBundles = new ArrayList<>(rowIds);
                }
                // Recorded before posting, so scheduleUpload measures the next interval from this
                // attempt.
                adIdProvider.lastUploadAttempt.set(nowTime);
                String uploadAppId = "?";
                if (bundleCount > 0) {
                    uploadAppId = batch.OooOO0().o000Oo00();
                }
                getLogger().info.logFormatted("Uploading data. app, uncompressed size, data", uploadAppId,
                        batchBytes.length, description);
                // Set once the batch is about to be handed to the network client; the request
                // itself is queued as an UploadTask, not sent inline.
                uploadRequestSent = true;
                checkInitialized(client);
                URL url = new URL(endpoint.OooO0O0());
                Map map = endpoint.OooO0OO();
                m30 callback = new m30(6, this, appId);
                client.checkOnWorkerThread();
                client.checkReady();
                client.core.getExecutor().post(new UploadTask(client, appId, url, batchBytes, map, callback));
            } catch (MalformedURLException exception) {
                getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(appId), (String) endpoint.OooOOo,
                        "Failed to parse upload URL. Not uploading. appId");
            }
        } finally {
            uploadInProgress = false;
            stopServices();
        }
    }

    /**
     * Returns the number of days since the epoch, shifted by a random per-install offset.
     */
    public final long dailyCountsTimestamp() {
        // Wall-clock time plus the per-install offset gives the day index used for daily counts.
        long nowTime = System.currentTimeMillis();
        AdvertisingIdHelper state = adIdProvider;
        state.checkInitialized();
        state.ensureState();
        PersistedLong offsetPreference = state.midnightOffset;
        long offset = offsetPreference.get();
        // 0 means no offset has been chosen yet. One value in [1, 86,400,000] ms is drawn from a
        // secure random once and persisted, so day boundaries stay fixed for the install.
        if (offset == 0L) {
            MeasurementUtils utils = state.core.permissionUtils;
            MeasurementCore.requireCreated(utils);
            offset = utils.getSecureRandom().nextInt(86400000) + 1L;
            offsetPreference.set(offset);
        }
        // For example, an offset of 3,600,000 and a time of 86,000,000 give 89,600,000 ms, which
        // divides down to day 1.
        return (nowTime + offset) / 1000L / 60L / 60L / 24L;
    }

    /**
     * Stores one event as a raw_events row. Blocked events are dropped, params and items trimmed,
     * lifetime values updated for purchases, and daily and on-disk limits enforced. The event's
     * stats are updated, and a metadata row keyed by fingerprint is written together with the
     * event row. Most limit stops mark the transaction successful so earlier writes such as daily
     * counts stay. Disabled requests only refresh the app record.
     */
    public final void storeEvent(RawEvent event, AppInstanceRequest meta) {
        Preconditions.checkNotNull(meta);
        String appId = meta.appId;
        String instanceId = meta.appInstanceId;
        String firebaseAppId = meta.firebaseAppId;
        Preconditions.checkNotEmpty(firebaseAppId);
        long nanoStart = System.nanoTime();
        getExecutor().checkOnWorkerThread();
        ensureInitialized();
        String eventAppId = meta.firebaseAppId;
        BundleSerializer utils = this.utils;
        checkInitialized(utils);
        String firebaseInstanceId = meta.firebaseInstanceId;
        int realtime = 1;
        String adMobAppId = meta.admobAppId;
        // Events are dropped before any write when both firebaseInstanceId and admobAppId are
        // empty.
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
            // Blocked events are never stored. When neither upload blacklist setting is "1", error
            // 11 is reported (except for _err itself) and it returns. Otherwise a config fetch
            // starts if the newest bundle time or timestamp is older than the fetch interval.
            if (blocked) {
                getLogger().warn.logWithArgs(MeasurementLogger.appIdForLog(eventAppId), services.getNameFormatter().formatEventName(eventName), "Dropping blocked event. appId");
                checkInitialized(configCache);
                if (!"1".equals(configCache.getSetting(eventAppId, "measurement.upload.blacklist_internal"))) {
                    checkInitialized(configCache);
                    if (!"1".equals(configCache.getSetting(eventAppId, "measurement.upload.blacklist_public"))) {
                        if (!"_err".equals(eventName)) {
                            getUtils();
                            MeasurementUtils.sendError(callbackHandler, eventAppId, 11, "_ev", event.name, 0);
                        }
                        return;
                    }
                }
                EventDatabase database = this.database;
                checkInitialized(database);
                ConfigRecord configRecord = database.getConfigRecord(eventAppId);
                if (configRecord != null) {
                    MeasurementCore owner = configRecord.owner;
                    TaskExecutor bundleTimeExecutor = owner.executor;
                    MeasurementCore.requireComponentReady(bundleTimeExecutor);
                    bundleTimeExecutor.checkOnWorkerThread();
                    long lastBundleTime = configRecord.lastBundleTime;
                    TaskExecutor timestampExecutor = owner.executor;
                    MeasurementCore.requireComponentReady(timestampExecutor);
                    timestampExecutor.checkOnWorkerThread();
                    long max = Math.max(lastBundleTime, configRecord.lastTimestamp);
                    long abs = Math.abs(getClock().currentTimeMillis() - max);
                    getConfig();
                    // For example, with an interval of 86,400,000 and a newest time 90,000,000 ms
                    // ago, 90,000,000 > 86,400,000 triggers a fetch.
                    if (abs > (Long) ConfigFlagRegistry.FETCH_INTERVAL_MS.get(null)) {
                        getLogger().info.log("Fetching config for blocked app");
                        fetchRemoteConfig(configRecord);
                    }
                }
                return;
            }
            EventBundleBuilder builder = EventBundleBuilder.from(event);
            MeasurementUtils paramUtils = getUtils();
            AppConfig appConfig = getConfig();
            // The parameter count limit is read with bounds 25 and 100 for this app.
            paramUtils.limitParameters(builder, appConfig.getIntInRange(eventAppId, ConfigFlagRegistry.MAX_PARAM_COUNT, 25, 100));
            ((j2) i2.OooOOoo.OooOOo.OooO00o()).OooO00o();
            // The items limit (bounds 10 and 35) applies only when the items flag is on; otherwise
            // maxItems is 0.
            int maxItems = getConfig().isEnabled(null, ConfigFlagRegistry.ITEMS_FLAG) ? getConfig().getIntInRange(eventAppId, ConfigFlagRegistry.ITEM_LIMIT, 10, 35) : 0;
            Bundle bundle = builder.params;
            // Keys are visited in sorted order through a TreeSet copy; only the "items" array is
            // limited.
            for (String key : new TreeSet<>(bundle.keySet())) {
                if ("items".equals(key)) {
                    MeasurementUtils itemUtils = getUtils();
                    Parcelable[] parcelableArray = bundle.getParcelableArray(key);
                    ((j2) i2.OooOOoo.OooOOo.OooO00o()).OooO00o();
                    itemUtils.limitItems(parcelableArray, maxItems, getConfig().isEnabled(null, ConfigFlagRegistry.ITEMS_FLAG));
                }
            }
            RawEvent loggedEvent = builder.build();
            String name = loggedEvent.name;
            if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                getLogger().verbose.logWithArg(services.getNameFormatter().formatEvent(loggedEvent), "Logging event");
            }
            f2.OooO0O0();
            getConfig().isEnabled(null, ConfigFlagRegistry.LOG_EVENTS_ENABLED);
            EventDatabase db = this.database;
            checkInitialized(db);
            db.beginTransaction();
            try {
                upsertAppInfo(meta);
                // ecommerce_purchase, purchase and refund count as purchases; _iap is handled
                // separately below.
                boolean isPurchase = "ecommerce_purchase".equals(name) || "purchase".equals(name) || "refund".equals(name);
                boolean isIap = "_iap".equals(name);
                BundleHolder bundleHolder = loggedEvent.params;
                if (isIap || isPurchase) {
                    String currency = bundleHolder.bundle.getString("currency");
                    BaseBundle baseBundle = bundleHolder.bundle;
                    long value;
                    if (isPurchase) {
                        // Purchase values are scaled to micros: 12.5 becomes 12,500,000. When
                        // getValue gives 0, the long "value" param is used, so 3 becomes
                        // 3,000,000. Refunds are negated after rounding.
                        double amount = bundleHolder.getValue() * 1E06;
                        if (amount == 0.0) {
                            amount = baseBundle.getLong("value") * 1E06;
                        }
                        // Values outside the long range (NaN also fails both checks) drop the
                        // event. The transaction still commits the app record update.
                        if (!(amount <= 9.223372036854776E18) || !(amount >= -9.223372036854776E18)) {
                            getLogger().warn.logWithArgs(MeasurementLogger.appIdForLog(eventAppId), amount, "Data lost. Currency value is too big. appId");
                            db = this.database;
                            checkInitialized(db);
                            db.setTransactionSuccessful();
                            return;
                        }
                        value = Math.round(amount);
                        if ("refund".equals(name)) {
                            value = -value;
                        }
                    } else {
                        // _iap takes the long value param as it is, with no micros scaling.
                        value = baseBundle.getLong("value");
                    }
                    if (!TextUtils.isEmpty(currency)) {
                        String upperCase = currency.toUpperCase(Locale.US);
                        // Only codes of three letters A–Z after upper-casing count. For example,
                        // "usd" gives _ltv_USD, while "US" or "US1" skip the update.
                        if (upperCase.matches("[A-Z]{3}")) {
                            String attributeName = "_ltv_".concat(upperCase);
                            db = this.database;
                            checkInitialized(db);
                            UserAttribute existing = db.getUserAttribute(eventAppId, attributeName);
                            Object existingValue;
                            UserAttribute attribute;
                            // An existing Long total is increased by this value; otherwise a new
                            // total starts after pruning.
                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                long previous = (Long) existingValue;
                                String origin = loggedEvent.origin;
                                long now = getClock().currentTimeMillis();
                                Long total = previous + value;
                                attribute = new UserAttribute(eventAppId, origin, attributeName, now, total);
                            } else {
                                EventDatabase pruneDb = this.database;
                                checkInitialized(pruneDb);
                                // Keeps the newest (max − 1) _ltv_ properties by set_timestamp and
                                // deletes up to ten after them, which leaves room for the new
                                // currency. For example, max 5 keeps four.
                                int keep = getConfig().getInt(eventAppId, ConfigFlagRegistry.MAX_LTV_PROPERTIES) - 1;
                                Preconditions.checkNotEmpty(eventAppId);
                                pruneDb.assertOnWorkerThread();
                                pruneDb.assertInitialized();
                                try {
                                    pruneDb.getWritableDatabase().execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '_ltv_%' order by set_timestamp desc limit ?,10);", new String[]{eventAppId, eventAppId, String.valueOf(keep)});
                                } catch (SQLiteException e) {
                                    pruneDb.core.getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(eventAppId), e, "Error pruning currencies. appId");
                                }
                                String origin = loggedEvent.origin;
                                long now = getClock().currentTimeMillis();
                                Long total = value;
                                attribute = new UserAttribute(eventAppId, origin, attributeName, now, total);
                            }
                            db = this.database;
                            checkInitialized(db);
                            if (!db.setUserAttribute(attribute)) {
                                getLogger().error.logFormatted("Too many unique user properties are set. Ignoring user property. appId", MeasurementLogger.appIdForLog(eventAppId), services.getNameFormatter().formatUserProperty(attribute.name), attribute.value);
                                getUtils();
                                MeasurementUtils.sendError(callbackHandler, eventAppId, 9, null, null, 0);
                            }
                        }
                    }
                }
                boolean isPublic = MeasurementUtils.isPublicEvent(name);
                boolean isError = "_err".equals(name);
                getUtils();
                // Each element of a Parcelable[] param counts, plus one for the event itself. For
                // example, 3 items give 4 for the daily count.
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
                EventCountResult counts = db.updateDailyCounts(dailyCountsTimestamp(), eventAppId, arrayParamCount + 1L, true, isPublic, false, isError, false);
                getConfig();
                // Over the daily limit the event is dropped. The error is logged once per
                // thousand, at 1, 1,001, 2,001 and so on over.
                long overLimit = counts.eventCount - ((Integer) ConfigFlagRegistry.MAX_EVENTS_PER_APP.get(null)).intValue();
                if (overLimit > 0L) {
                    if (overLimit % 1000L == 1L) {
                        getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(eventAppId), counts.eventCount, "Data loss. Too many events logged. appId, count");
                    }
                    db = this.database;
                    checkInitialized(db);
                    db.setTransactionSuccessful();
                    return;
                }
                if (isPublic) {
                    long publicCount = counts.publicEventCount;
                    getConfig();
                    long overPublicLimit = publicCount - ((Integer) ConfigFlagRegistry.MAX_PUBLIC_EVENTS_PER_APP.get(null)).intValue();
                    if (overPublicLimit > 0L) {
                        if (overPublicLimit % 1000L == 1L) {
                            getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(eventAppId), counts.publicEventCount, "Data loss. Too many public events logged. appId, count");
                        }
                        getUtils();
                        // Public events over their own daily limit are dropped and reported to the
                        // caller as error 16 with the event name.
                        MeasurementUtils.sendError(callbackHandler, eventAppId, 16, "_ev", loggedEvent.name, 0);
                        db = this.database;
                        checkInitialized(db);
                        db.setTransactionSuccessful();
                        return;
                    }
                }
                if (isError) {
                    // The error-event limit is clamped to 0..1,000,000. Only the first excess
                    // event logs, and further ones are dropped silently.
                    long overErrorLimit = counts.errorEventCount - Math.max(0, Math.min(1000000, getConfig().getInt(firebaseAppId, ConfigFlagRegistry.MAX_ERROR_EVENTS_PER_APP)));
                    if (overErrorLimit > 0L) {
                        // Reported only for the first event over the limit
                        if (overErrorLimit == 1L) {
                            getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(eventAppId), counts.errorEventCount, "Too many error events logged. appId, count");
                        }
                        db = this.database;
                        checkInitialized(db);
                        db.setTransactionSuccessful();
                        return;
                    }
                }
                Bundle eventParams = bundleHolder.toBundle();
                // _o records the origin in every stored event's params.
                getUtils().putParam(eventParams, "_o", loggedEvent.origin);
                MeasurementUtils debugUtils = getUtils();
                // _dbg and _r are set when the debug.firebase.analytics.app system property equals
                // this app id.
                if (TextUtils.isEmpty(eventAppId) ? false : getConfig().getSystemProperty("debug.firebase.analytics.app").equals(eventAppId)) {
                    MeasurementUtils debugParamUtils = getUtils();
                    Long one = 1L;
                    debugParamUtils.putParam(eventParams, "_dbg", one);
                    getUtils().putParam(eventParams, "_r", one);
                }
                // A session start event carries the current _sno when it is stored as a Long.
                if ("_s".equals(name)) {
                    db = this.database;
                    checkInitialized(db);
                    UserAttribute sessionNumber = db.getUserAttribute(firebaseAppId, "_sno");
                    if (sessionNumber != null && sessionNumber.value instanceof Long) {
                        getUtils().putParam(eventParams, "_sno", sessionNumber.value);
                    }
                }
                EventDatabase trimDb = this.database;
                checkInitialized(trimDb);
                MeasurementCore trimOwner = trimDb.core;
                Preconditions.checkNotEmpty(eventAppId);
                trimDb.assertOnWorkerThread();
                trimDb.assertInitialized();
                long deleted;
                try {
                    // Keeps the newest MAX_EVENTS_ON_DISK rows, clamped to 0..1,000,000. "limit -1
                    // offset n" selects every row after the first n by descending rowid; for
                    // example, a limit of 1,000 with 1,005 stored deletes the five oldest.
                    deleted = trimDb.getWritableDatabase().delete("raw_events", "rowid in (select rowid from raw_events where app_id=? order by rowid desc limit -1 offset ?)", new String[]{eventAppId, String.valueOf(Math.max(0, Math.min(1000000, trimOwner.getAnalyticsHelper().getInt(eventAppId, ConfigFlagRegistry.MAX_EVENTS_ON_DISK))))});
                } catch (SQLiteException e) {
                    trimOwner.getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(eventAppId), e, "Error deleting over the limit events. appId");
                    deleted = 0L;
                }
                if (deleted > 0L) {
                    getLogger().warn.logWithArgs(MeasurementLogger.appIdForLog(eventAppId), deleted, "Data lost. Too many events stored on disk, deleted. appId");
                }
                EventRecord eventRecord = new EventRecord(this.services, loggedEvent.origin, eventAppId, loggedEvent.name, loggedEvent.timestamp, eventParams);
                String recordName = eventRecord.name;
                db = this.database;
                checkInitialized(db);
                EventStats stats = db.getEventStats(eventAppId, recordName);
                EventStats updatedStats;
                // A new public event name is refused once the app already uses the maximum number
                // of names (bounds 500 and 2000), and error 8 is reported. Non-public names are
                // always accepted.
                if (stats == null) {
                    db = this.database;
                    checkInitialized(db);
                    long eventNameCount = db.getEventNameCount(eventAppId);
                    AppConfig appConfig2 = getConfig();
                    ConfigFlag maxEventNames = ConfigFlagRegistry.MAX_EVENT_NAMES;
                    if (eventNameCount >= appConfig2.getIntInRange(eventAppId, maxEventNames, 500, 2000) && isPublic) {
                        LogChannel errorLog = getLogger().error;
                        LoggableString safeAppId = MeasurementLogger.appIdForLog(eventAppId);
                        String formattedName = services.getNameFormatter().formatEventName(recordName);
                        AppConfig appConfig3 = getConfig();
                        errorLog.logFormatted("Too many event names used, ignoring event. appId, name, supported count", safeAppId, formattedName, appConfig3.getIntInRange(eventAppId, maxEventNames, 500, 2000));
                        getUtils();
                        MeasurementUtils.sendError(callbackHandler, eventAppId, 8, null, null, 0);
                        return;
                    }
                    updatedStats = new EventStats(eventAppId, eventRecord.name, 0L, 0L, 0L, eventRecord.timestamp, 0L, null, null, null, null);
                } else {
                    // An existing name carries its previous timestamp into the record; the stats
                    // keep their counts and take the new event time.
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
                // The record's app id must equal firebaseAppId; checkArgument throws otherwise,
                // before any metadata is built.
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
                if (!TextUtils.isEmpty(meta.secondaryId) && (getConfig().isEnabled(null, ConfigFlagRegistry.SECONDARY_ID_ENABLED)
                        || getConfig().isEnabled(firebaseAppId, ConfigFlagRegistry.SECONDARY_ID_ENABLED_FOR_APP))) {
                    String secondaryId = meta.secondaryId;
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.o0ooOO0((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, secondaryId);
                }
                long versionCode = meta.appVersionCode;
                // An Integer.MIN_VALUE version code is skipped; other values are cast to int.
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
                // Stored consent is merged with the request's consent string, and the merged
                // string is recorded in the metadata.
                String consentString = getConsentState(firebaseAppId).merge(ConsentSettings.fromString(meta.consentString)).toConsentString();
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.OoooO0((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, consentString);
                // The AdMob app id is only set when the builder's OooOOOo() value is empty.
                if (metadataBuilder.OooOOOo().isEmpty() && !TextUtils.isEmpty(adMobAppId)) {
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.Oooo0o((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, adMobAppId);
                }
                long certHash = meta.certHash;
                if (certHash != 0L) {
                    metadataBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0OO0.OooooOO((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, certHash);
                }
                long configVersion = meta.configVersion;
                metadataBuilder.OooO();
                com.google.android.gms.internal.measurement.o0OO0.Oooo((com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooOOoo, configVersion);
                checkInitialized(utils);
                com.google.android.gms.internal.measurement.oO000O0O flagStore = com.google.android.gms.internal.measurement.oO000O0O.OooO00o(utils.app.services.getContext()
                        .getContentResolver(),
                        com.google.android.gms.internal.measurement.oO000Oo0.OooO00o(),
                        MeasurementUri.UPDATE_CALLBACK);
                Map flagMap;
                if (flagStore == null) {
                    flagMap = Collections.emptyMap();
                } else {
                    flagMap = flagStore.OooO0O0();
                }
                MeasurementCore utilsOwner = utils.core;
                ArrayList experimentIds = null;
                if (flagMap != null && !flagMap.isEmpty()) {
                    experimentIds = new ArrayList<>();
                    int maxExperimentIds = (Integer) ConfigFlagRegistry.MAX_EXPERIMENT_IDS.get(null);
                    for (Object item : flagMap.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        // Only measurement.id.* entries with a non-zero integer value are kept, in
                        // map iteration order, up to MAX_EXPERIMENT_IDS. For example, with max 2
                        // and values "5", "0", "7", "9", 5 and 7 are kept. Unparsable values are
                        // logged and skipped.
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
                            utilsOwner.getLogger().warn.logWithArg(experimentIds.size(), "Too many experiment IDs. Number of IDs");
                        } catch (NumberFormatException e) {
                            utilsOwner.getLogger().warn.logWithArg(e, "Experiment ID NumberFormatException");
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
                // The advertising id is added only with ad storage consent and adIdEnabled; an
                // empty id is skipped along with its flag.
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
                if (getConfig().isEnabled(null, ConfigFlagRegistry.INSTALL_TIME_ENABLED)) {
                    long installTime = meta.requestFirstOpenTime;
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
                // A missing record is created with fresh ids and request values and saved right
                // away, inside this transaction.
                if (configRecord == null) {
                    configRecord = new ConfigRecord(services, firebaseAppId);
                    configRecord.setAppInstanceId(generateAppInstanceId(consent));
                    configRecord.setPackageName(meta.packageName);
                    configRecord.setFirebaseInstanceId(firebaseInstanceId);
                    if (consent.isGranted(adStorage)) {
                        configRecord.setAdIdHash(adIdProvider.getMd5AdvertisingId(firebaseAppId, adIdEnabled));
                    }
                    configRecord.setBundleStartTime(0L);
                    configRecord.setBundleEndTime(0L);
                    configRecord.setBundleIndex(0L);
                    configRecord.setGmpAppId(appId);
                    configRecord.setAppVersionCode(meta.appVersionCode);
                    configRecord.setAppInstanceId(instanceId);
                    configRecord.setSdkVersion(meta.sdkVersion);
                    configRecord.setCertHash(meta.certHash);
                    configRecord.setEnabled(enabled);
                    configRecord.setConfigVersion(meta.configVersion);
                    db = this.database;
                    checkInitialized(db);
                    db.saveConfigRecord(configRecord);
                }
                // The app instance id is sent only with analytics storage consent and a non-empty
                // stored value.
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
                // Every stored user attribute is copied into the metadata. Values other than
                // String, Long or Double are logged and still added, without a value.
                List userAttributes = db.getUserAttributes(firebaseAppId);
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
                        MeasurementLogger ownerLogger = utilsOwner.diagnostics;
                        MeasurementCore.requireComponentReady(ownerLogger);
                        ownerLogger.warnLog.logWithArg(propertyValue, "Ignoring invalid (type) user attribute value");
                    }
                    metadataBuilder.OooOOoo(propertyBuilder);
                }
                // Leaving this block on a metadata serialization failure skips the raw event
                // insert, but the transaction is still committed below.
                storeEvent: {
                    long fingerprint;
                    try {
                        // Keeps the IOException handler reachable for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        EventDatabase metadataDb = this.database;
                        checkInitialized(metadataDb);
                        com.google.android.gms.internal.measurement.o0OO0 metadata = (com.google.android.gms.internal.measurement.o0OO0) metadataBuilder.OooO0oO();
                        metadataDb.assertOnWorkerThread();
                        metadataDb.assertInitialized();
                        Preconditions.checkNotEmpty(metadata.o000Oo00());
                        byte[] metadataBytes = metadata.OooO0oO();
                        BundleSerializer metadataUtils = metadataDb.app.utils;
                        checkInitialized(metadataUtils);
                        // The fingerprint of the metadata bytes links each raw event to a shared
                        // metadata row.
                        fingerprint = metadataUtils.fingerprint(metadataBytes);
                        ContentValues values = new ContentValues();
                        values.put("app_id", metadata.o000Oo00());
                        values.put("metadata_fingerprint", Long.valueOf(fingerprint));
                        values.put("metadata", metadataBytes);
                        try {
                            // Conflict mode 4 is SQLiteDatabase's CONFLICT_IGNORE, so an existing
                            // conflicting metadata row is left as it is.
                            metadataDb.getWritableDatabase().insertWithOnConflict("raw_events_metadata", null, values, 4);
                        } catch (SQLiteException e) {
                            metadataDb.core.getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(metadata.o000Oo00()), e, "Error storing raw event metadata. appId");
                            // The SQL error is rethrown after logging, so the finally block ends
                            // the transaction without success.
                            throw e;
                        }
                    } catch (IOException e) {
                        getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(metadataBuilder.OooOOOO()), e, "Data loss. Failed to insert raw event metadata. appId");
                        break storeEvent;
                    }
                    EventDatabase eventDb = this.database;
                    checkInitialized(eventDb);
                    boolean hasRealtimeParam = false;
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
                        EventCountResult dailyCounts = db.getDailyCounts(dailyCountsTimestamp(), eventRecord.appId, false, false);
                        // For example, with a limit of 10 and 10 realtime events today, this event
                        // is stored with realtime 0.
                        if (!realtimeEvent || dailyCounts.realtimeEventCount >= getConfig().getInt(recordAppId, ConfigFlagRegistry.MAX_REALTIME_EVENTS)) {
                            realtime = 0;
                        }
                    }
                    eventDb.assertOnWorkerThread();
                    eventDb.assertInitialized();
                    Preconditions.checkNotEmpty(recordAppId);
                    BundleSerializer eventUtils = eventDb.app.utils;
                    checkInitialized(eventUtils);
                    com.google.android.gms.internal.measurement.o0O0o00O eventBuilder = com.google.android.gms.internal.measurement.o0O0o0.OooOo();
                    eventBuilder.OooO();
                    com.google.android.gms.internal.measurement.o0O0o0 eventProto = (com.google.android.gms.internal.measurement.o0O0o0) eventBuilder.OooOOoo;
                    // The event message gets the previous timestamp taken from the stats update
                    // above.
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
                        // A successful insert clears lastUploadTime, ending any suspension so that
                        // scheduleUpload computes a real time.
                        if (eventDb.getWritableDatabase().insert("raw_events", null, values) == -1L) {
                            eventDb.core.getLogger().error.logWithArg(MeasurementLogger.appIdForLog(recordAppId), "Failed to insert raw event (got -1). appId");
                        } else {
                            lastUploadTime = 0L;
                        }
                    } catch (SQLiteException e) {
                        eventDb.core.getLogger().error.logWithArgs(MeasurementLogger.appIdForLog(recordAppId), e, "Error storing raw event. appId");
                    }
                }
                db = this.database;
                checkInitialized(db);
                db.setTransactionSuccessful();
            } finally {
                EventDatabase transactionDb = this.database;
                checkInitialized(transactionDb);
                transactionDb.endTransaction();
            }
            // Runs after the transaction ends, so scheduling sees the new row.
            scheduleUpload();
            // Rounds nanoseconds to the nearest millisecond; for example, 2,600,000 ns gives
            // (2,600,000 + 500,000) / 1,000,000 = 3 ms.
            getLogger().verbose.logWithArg((System.nanoTime() - nanoStart + 500000L) / 1000000L, "Background event processing time, ms");
            return;
        }
        // Disabled requests store no event; only the app record is refreshed.
        upsertAppInfo(meta);
    }

    /**
     * Adds engagementTimeDelta to _lte (lifetime) or _se (session), writes the total into the
     * bundle's user properties, replacing any entry with that name, and persists it only when the
     * delta is positive. For example, a stored _lte of 5,000 plus 1,200 gives 6,200.
     */
    public final void applyEngagementTime(o0OO00o0 builder,
            long engagementTimeDelta,
            boolean isSessionScoped) {
        checkInitialized(this.database);
        String stringOf = true != isSessionScoped ? "_lte" : "_se";
        UserAttribute existingProperty = this.database.getUserAttribute(
                builder.OooOOOO(), stringOf);

        Object previousValue;
        UserAttribute engagementProperty;
        if (existingProperty != null && (previousValue = existingProperty.value) != null) {
            // null check on the clock
            getClock().getClass();
            engagementProperty = new UserAttribute(
                    builder.OooOOOO(), "auto", stringOf,
                            System.currentTimeMillis(), Long.valueOf(
                            (Long) previousValue + engagementTimeDelta));
        }
        else {
            getClock().getClass();
            engagementProperty = new UserAttribute(
                    builder.OooOOOO(), "auto", stringOf,
                            System.currentTimeMillis(), Long.valueOf(
                            engagementTimeDelta));
        }

        oOO0OO propertyBuilder = o0OOO0OO.OooOo0o();
        propertyBuilder.OooO();
        o0OOO0OO.OooOoo0( (o0OOO0OO)
                propertyBuilder.OooOOoo, stringOf);
        getClock().getClass();
        long currentTimeMillis = System.currentTimeMillis();
        propertyBuilder.OooO();
        o0OOO0OO.OooOoOO( (o0OOO0OO)
                propertyBuilder.OooOOoo, currentTimeMillis);
        Object value = engagementProperty.value;
        propertyBuilder.OooO();
        o0OOO0OO.OooOooo((o0OOO0OO) propertyBuilder.OooOOoo,
                ((Long) value).longValue());

        o0OOO0OO property = (o0OOO0OO) propertyBuilder.OooO0oO();
        int index = BundleSerializer.findUserPropertyIndex(builder, stringOf);
        if (index >= 0) {
            builder.OooO();
            o0OO0.o0O0O00((o0OO0) builder.OooOOoo,
                    index, property);
        }
        else {
            builder.OooO();
            o0OO0.o000OOo((o0OO0) builder.OooOOoo,
                    property);
        }

        // A zero delta still refreshes the bundle's copy with a new timestamp, but leaves the
        // database unchanged.
        if (engagementTimeDelta > 0L) {
            checkInitialized(this.database);
            this.database.storeUserAttribute(engagementProperty);
            getLogger().verbose.logWithArgs(
                    true != isSessionScoped ? "lifetime" : "session-scoped",
                    value, "Updated engagement user property. scope, value");
        }
    }

    /**
     * Builds a request from the stored record, as processEvent(RawEvent, String) does. It returns
     * null when the record is missing, its app name is empty, or its version does not match. An
     * unknown package (a null match result) is accepted without a warning.
     */
    public final AppInstanceRequest buildPropertyRecord(String appId) {
        AppInstanceRequest request;
        checkInitialized(this.database);
        ConfigRecord appRecord = this.database.getConfigRecord(
                appId);
        if (appRecord == null || TextUtils.isEmpty(appRecord.getAppName())) {
            getLogger().debug.logWithArg(
                    appId, "No app data available; dropping");
            return null;
        }

        Boolean isAppVersionMatching = this.isAppVersionMatching(
                appRecord);
        if (isAppVersionMatching != null && !isAppVersionMatching.booleanValue()) {
            MeasurementLogger analyticsLogger = this.getLogger();
            analyticsLogger.warning.logWithArg(MeasurementLogger.appIdForLog(
                    appId),
                    "App version does not match; dropping. appId");
            return null;
        }

        // each read of the record's state is checked against the worker thread
        String googleAppId = appRecord.getGoogleAppId();
        String appVersion = appRecord.getAppName();
        long firstOpenTime = appRecord.getFirstOpenTime();
        MeasurementCore core = appRecord.owner;
        MeasurementCore.requireComponentReady(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        String installerPackage = appRecord.installerPackage;
        MeasurementCore.requireComponentReady(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        long sdkVersion = appRecord.sdkVersion;
        MeasurementCore.requireComponentReady(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        long certificateHash = appRecord.certificateHash;
        MeasurementCore.requireComponentReady(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        boolean measurementEnabled = appRecord.measurementEnabled;
        String instanceId = appRecord.getAppInstanceId();
        MeasurementCore.requireComponentReady(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        boolean adIdReportingEnabled = appRecord.isAdIdReportingEnabled();
        String adMobAppId = appRecord.getAdMobAppId();
        MeasurementCore.requireComponentReady(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        Boolean dataCollectionEnabled = appRecord.collectionEnabled;
        long moduleVersion = appRecord.getModuleVersion();
        MeasurementCore.requireComponentReady(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        ArrayList safelistedEvents = appRecord.safelistedEvents;
        String consent = getConsentState(
                appId).toConsentString();
        boolean uploadEnabled = appRecord.isUploadEnabled();
        MeasurementCore.requireComponentReady(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        long lastBundleTime = appRecord.lastBundleTime;

        request = new AppInstanceRequest(
                appId,
                googleAppId,
                appVersion,
                firstOpenTime,
                installerPackage,
                sdkVersion,
                certificateHash,
                null,
                measurementEnabled,
                false,
                instanceId,
                0L,
                0,
                adIdReportingEnabled,
                false,
                adMobAppId,
                dataCollectionEnabled,
                moduleVersion,
                safelistedEvents,
                consent,
                "",
                null,
                uploadEnabled,
                lastBundleTime);
        return request;
    }

    /**
     * Compares the record with the installed package: null when the package is not found,
     * otherwise TRUE or FALSE. When getFirstOpenTime is not Integer.MIN_VALUE it must equal
     * versionCode; otherwise getAppName must equal versionName, and a null name counts as no
     * match.
     */
    public final Boolean isAppVersionMatching(ConfigRecord record) {
        PackageInfo codePackageInfo;
        long versionCodeValue = record.getFirstOpenTime();
        if (versionCodeValue != 0x80000000) {
            try {
                codePackageInfo = Wrappers.packageManager(this.services.context).getPackageInfo(
                        record.getAppId(), 0);
            }
            catch (PackageManager.NameNotFoundException unused_ex) {
                return null;
            }

            if (record.getFirstOpenTime() == codePackageInfo.versionCode) {
                return Boolean.TRUE;
            }

            return Boolean.FALSE;
        }

        PackageInfo namePackageInfo;
        try {
            namePackageInfo = Wrappers.packageManager(this.services.context).getPackageInfo(
                    record.getAppId(), 0);
        }
        catch (PackageManager.NameNotFoundException unused_ex) {
            return null;
        }

        String name = record.getAppName();
        if (name == null || !name.equals(namePackageInfo.versionName)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Decides when the next upload should happen and schedules it with the job scheduler or the
     * alarm manager, or waits for network connectivity.
     */
    public final void scheduleUpload() {
        getExecutor().checkOnWorkerThread();
        ensureInitialized();
        if (lastUploadTime > 0L) {
            // Uploads stay suspended for one hour.
            ((DefaultClock) getClock()).getClass();
            // For example, suspended at elapsed 10,000,000 and now 12,000,000: 3,600,000 −
            // 2,000,000 = 1,600,000 ms remain, so scheduling is cancelled. Once no time remains
            // the mark is cleared.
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
            lastUploadTime = 0L;
        }
        MeasurementLogger logger;
        String message;
        // Nothing is scheduled unless measurement is enabled and there is a raw event or queued
        // bundle.
        if (services.isMeasurementEnabled() && hasDataToUpload()) {
            ((DefaultClock) getClock()).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            getConfig();
            long uploadDelay = Math.max(0L, ((Long) ConfigFlags.dataUploadDelay.get(null)).longValue());
            EventDatabase db = database;
            checkInitialized(db);
            int hasRealtime;
            // Data counts as realtime when any raw event or queued bundle carries the realtime
            // flag.
            if ((db.queryLong("select count(1) > 0 from raw_events where realtime = 1", null) != 0L ? 1 : 0) == 0) {
                EventDatabase queueDb = database;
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
                // A debug app property other than empty or ".none." selects the debug interval for
                // realtime data.
                String debugApp = getConfig().getSystemProperty("debug.firebase.analytics.app");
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
            long lastAttempt = adIdProvider.lastUploadAttempt.get();
            long lastFailure = adIdProvider.backoff.get();
            EventDatabase bundleDb = database;
            checkInitialized(bundleDb);
            long lastBundleEnd = bundleDb.queryLongOrDefault("select max(bundle_end_timestamp) from queue", null, 0L);
            EventDatabase eventDb = database;
            checkInitialized(eventDb);
            // The newest data time is the later of the last queued bundle end and the newest raw
            // event timestamp.
            long lastDataTime = Math.max(lastBundleEnd, eventDb.queryLongOrDefault("select max(timestamp) from raw_events", null, 0L));
            EventUtils utils = eventUtils;
            long nextUpload;
            computeNext: {
                noUpload: {
                    if (lastDataTime != 0L) {
                        // Each time is folded to at most now: now − |t − now|, so a time 5,000 ms
                        // in the future counts as 5,000 ms in the past. A stored 0 becomes 0.
                        long dataTime = currentTimeMillis - Math.abs(lastDataTime - currentTimeMillis);
                        long attemptTime = currentTimeMillis - Math.abs(lastAttempt - currentTimeMillis);
                        long failureTime = currentTimeMillis - Math.abs(lastFailure - currentTimeMillis);
                        // The base is the newest data time plus the upload delay. For realtime
                        // data with a past attempt, it becomes the earlier of data and attempt,
                        // plus the interval.
                        nextUpload = uploadDelay + dataTime;
                        long latestAttempt = Math.max(attemptTime, failureTime);
                        if (hasRealtime != 0 && latestAttempt > 0L) {
                            nextUpload = Math.min(dataTime, latestAttempt) + interval;
                        }
                        checkInitialized(utils);
                        // When utils.hasElapsed reports false for the latest attempt and interval,
                        // the upload waits until attempt + interval.
                        if (!utils.hasElapsed(latestAttempt, interval)) {
                            nextUpload = latestAttempt + interval;
                        }
                        // After a failure at or after the newest data, doubling delays are added
                        // until nextUpload passes the failure time. For example, base 1,000, next
                        // 5,000 and failure 7,500 give 6,000, then 8,000, then stop. Reaching the
                        // retry cap (at most 20) means no upload.
                        if (failureTime != 0L && failureTime >= dataTime) {
                            // Exponential backoff after a failed upload.
                            int retry = 0;
                            while (true) {
                                getConfig();
                                if (retry >= Math.min(20,
                                        Math.max(0, ((Integer) ConfigFlags.maxRetries.get(null)).intValue()))) {
                                    break noUpload;
                                }
                                getConfig();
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
                NetworkClient monitor = networkClient;
                checkInitialized(monitor);
                if (monitor.isNetworkConnected()) {
                    long lastRetry = adIdProvider.lastUpload.get();
                    getConfig();
                    long retryInterval = Math.max(0L, ((Long) ConfigFlags.networkRetryInterval.get(null)).longValue());
                    checkInitialized(utils);
                    // When the last upload plus the retry interval is still ahead, the later of
                    // that time and nextUpload is used.
                    long uploadAt = !utils.hasElapsed(lastRetry, retryInterval) ? Math.max(nextUpload, lastRetry + retryInterval) : nextUpload;
                    getConnectivityReceiver().unregister();
                    ((DefaultClock) getClock()).getClass();
                    long delay = uploadAt - System.currentTimeMillis();
                    // An overdue time is replaced by the minimum delay, and the attempt time is
                    // recorded now.
                    if (delay <= 0L) {
                        getConfig();
                        delay = Math.max(0L, ((Long) ConfigFlags.minUploadDelay.get(null)).longValue());
                        PersistedLong attemptTimeStore = adIdProvider.lastUploadAttempt;
                        ((DefaultClock) getClock()).getClass();
                        attemptTimeStore.set(System.currentTimeMillis());
                    }
                    MeasurementLogger scheduleLogger = getLogger();
                    Long delayMs = delay;
                    scheduleLogger.verbose.logWithArg(delayMs, "Upload scheduled in approximately ms");
                    UploadScheduler scheduler = uploadScheduler;
                    checkInitialized(scheduler);
                    scheduler.checkInitialized();
                    MeasurementCore core = scheduler.core;
                    core.getClass();
                    Context context = core.context;
                    boolean receiverEnabled = MeasurementUtils.isReceiverEnabled(context);
                    MeasurementLogger coreLogger = core.diagnostics;
                    if (!receiverEnabled) {
                        MeasurementCore.requireComponentReady(coreLogger);
                        coreLogger.warn.log("Receiver not registered/enabled");
                    }
                    if (!MeasurementUtils.isServiceEnabled(context)) {
                        MeasurementCore.requireComponentReady(coreLogger);
                        coreLogger.warn.log("Service not registered/enabled");
                    }
                    scheduler.cancel();
                    MeasurementCore.requireComponentReady(coreLogger);
                    Long scheduleMs = delay;
                    coreLogger.verbose.logWithArg(scheduleMs, "Scheduling upload, millis");
                    core.clock.getClass();
                    long triggerAt = SystemClock.elapsedRealtime() + delay;
                    // Short delays also go to the job helper when it has nothing scheduled; the
                    // job or alarm below is still set.
                    if (delay < Math.max(0L, ((Long) ConfigFlags.immediateUploadThreshold.get(null)).longValue())
                            && (scheduler.getJobHelper().scheduledTime != 0L ? 1 : 0) == 0) {
                        scheduler.getJobHelper().schedule(delay);
                    }
                    if (Build.VERSION.SDK_INT >= 24) {
                        ComponentName name = new ComponentName(context,
                                "com.google.android.gms.measurement.AppMeasurementJobService");
                        int jobId = scheduler.getJobId();
                        PersistableBundle bundle = new PersistableBundle();
                        bundle.putString("action", "com.google.android.gms.measurement.UPLOAD");
                        // The deadline is twice the delay; for example, 60,000 ms minimum latency
                        // gives a 120,000 ms deadline.
                        JobInfo info = new JobInfo.Builder(jobId, name).setMinimumLatency(delay).setOverrideDeadline(delay + delay)
                                .setExtras(bundle).build();
                        Method method = com.google.android.gms.internal.measurement.o000OO_2.OooO00o;
                        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                        jobScheduler.getClass();
                        Method scheduleAsPackage = com.google.android.gms.internal.measurement.o000OO_2.OooO00o;
                        // Schedules on behalf of the GMS package when that is allowed.
                        if (scheduleAsPackage != null
                                && context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS") == 0) {
                            // The user id comes from the reflective call, and is 0 when that call
                            // is missing, returns null or fails.
                            Method myUserId = com.google.android.gms.internal.measurement.o000OO_2.OooO0O0;
                            int userId;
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
                                // Returns right after a reflective schedule, skipping both the
                                // plain schedule and the final cancel.
                                return;
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                // Falls back to a plain schedule call below.
                            }
                        }
                        // Fallback when the reflective path is unavailable, not permitted or
                        // threw.
                        jobScheduler.schedule(info);
                    } else {
                        // Below API 24: an ELAPSED_REALTIME_WAKEUP (2) alarm at elapsed now +
                        // delay, repeating no more often than the larger of the configured
                        // interval and the delay.
                        AlarmManager manager = scheduler.alarmManager;
                        if (manager != null) {
                            manager.setInexactRepeating(2, triggerAt,
                                    Math.max(((Long) ConfigFlags.alarmRepeatInterval.get(null)).longValue(), delay), scheduler.getUploadPendingIntent());
                        }
                    }
                    // Returns so the cancel at the end can't undo the new schedule.
                    return;
                }
                getLogger().verbose.log("No network");
                ConnectivityReceiver receiver = getConnectivityReceiver();
                EventProcessor processor = receiver.processor;
                processor.ensureInitialized();
                processor.getExecutor().checkOnWorkerThread();
                // The receiver is registered once, and records the current connectivity at
                // registration time.
                if (!receiver.registered) {
                    processor.services.context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    NetworkClient processorMonitor = processor.networkClient;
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
        // Reached on each path that schedules nothing: any pending job or alarm is cancelled.
        UploadScheduler scheduler = uploadScheduler;
        checkInitialized(scheduler);
        scheduler.cancel();
    }

    /**
     * True when any raw event exists or some app has queued bundles.
     */
    public final boolean hasDataToUpload() {
        getExecutor().checkOnWorkerThread();
        ensureInitialized();
        EventDatabase db = database;
        checkInitialized(db);
        if ((db.queryLong("select count(1) > 0 from raw_events", null) != 0L ? 1 : 0) == 0) {
            EventDatabase queueDb = database;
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
        Preconditions.checkNotNull(request);
        String packageName = request.packageName;
        Preconditions.checkNotEmpty(packageName);
        String requestRecordId = request.requestRecordId;
        // A non-empty record id replaces the app's AppRequestRecord, which uploadEvents uses for
        // app_instance_id redaction.
        if (!requestRecordId.isEmpty()) {
            appRequestRecords.put(packageName, new AppRequestRecord(this, requestRecordId));
        }
        EventDatabase db = database;
        checkInitialized(db);
        ConfigRecord record = db.getAppInfo(packageName);
        ConsentSettings consent = getConsentState(packageName).merge(ConsentSettings.parse(request.consentString));
        ConsentType adStorage = ConsentType.AD_STORAGE;
        boolean adStorageGranted = consent.isGranted(adStorage);
        boolean adIdEnabled = request.adIdEnabled;
        String adId;
        // The hashed advertising id is only read with ad storage consent; otherwise it is empty.
        if (adStorageGranted) {
            adId = adIdProvider.getMd5AdvertisingId(packageName, adIdEnabled);
        } else {
            adId = "";
        }
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        updateIds: {
            // A new record gets an instance id only with analytics consent, and an advertising id
            // only with ad consent.
            if (record == null) {
                record = new ConfigRecord(services, packageName);
                if (consent.isGranted(analyticsStorage)) {
                    record.setAppInstanceId(generateAppInstanceId(consent));
                }
                if (consent.isGranted(adStorage)) {
                    record.setAdvertisingId(adId);
                }
            } else {
                // A changed advertising id regenerates the instance id when adIdEnabled is set and
                // the current id differs from the constant zero-valued id. _lair is added once
                // when _id exists. The fill-in step below is then skipped.
                if (consent.isGranted(adStorage) && adId != null) {
                    TaskExecutor executor = record.owner.executor;
                    MeasurementCore.requireComponentReady(executor);
                    executor.checkOnWorkerThread();
                    if (!adId.equals(record.advertisingId)) {
                        record.setAdvertisingId(adId);
                        if (adIdEnabled) {
                            AdvertisingIdHelper state = adIdProvider;
                            state.getClass();
                            if (!"00000000-0000-0000-0000-000000000000"
                                    .equals((consent.isGranted(adStorage) ? state.getAdvertisingIdInfo(packageName) : new Pair<>("", Boolean.FALSE)).first)) {
                                record.setAppInstanceId(generateAppInstanceId(consent));
                                EventDatabase idDb = database;
                                checkInitialized(idDb);
                                if (idDb.getUserAttribute(packageName, "_id") != null) {
                                    EventDatabase lairDb = database;
                                    checkInitialized(lairDb);
                                    if (lairDb.getUserAttribute(packageName, "_lair") == null) {
                                        ((DefaultClock) getClock()).getClass();
                                        long currentTimeMillis = System.currentTimeMillis();
                                        UserAttribute attribute = new UserAttribute(request.packageName, "auto", "_lair", currentTimeMillis, 1L);
                                        EventDatabase attributeDb = database;
                                        checkInitialized(attributeDb);
                                        attributeDb.upsertUserAttribute(attribute);
                                    }
                                }
                            }
                        }
                        break updateIds;
                    }
                }
                // A missing instance id is filled in with analytics consent.
                if (TextUtils.isEmpty(record.getAppInstanceId()) && consent.isGranted(analyticsStorage)) {
                    record.setAppInstanceId(generateAppInstanceId(consent));
                }
            }
        }
        record.setGmpAppId(request.gmpAppId);
        record.setAdmobAppId(request.admobAppId);
        String firebaseInstanceId = request.firebaseInstanceId;
        if (!TextUtils.isEmpty(firebaseInstanceId)) {
            record.setFirebaseInstanceId(firebaseInstanceId);
        }
        long appVersionCode = request.appVersionCode;
        // A zero version code, empty strings and a null installer leave the stored values
        // unchanged.
        if (appVersionCode != 0L) {
            record.setAppVersionCode(appVersionCode);
        }
        String appVersion = request.appVersion;
        if (!TextUtils.isEmpty(appVersion)) {
            record.setAppName(appVersion);
        }
        record.setCertHash(request.certHash);
        String installerPackage = request.installerPackage;
        if (installerPackage != null) {
            record.setInstallerPackage(installerPackage);
        }
        record.setGmpVersion(request.gmpVersion);
        record.setSdkVersion(request.sdkVersion);
        String healthMonitor = request.healthMonitor;
        if (!TextUtils.isEmpty(healthMonitor)) {
            record.setHealthMonitor(healthMonitor);
        }
        MeasurementCore appCore = record.owner;
        TaskExecutor executor = appCore.executor;
        MeasurementCore.requireComponentReady(executor);
        executor.checkOnWorkerThread();
        boolean dirty = record.changedFlag;
        boolean previousAdIdEnabled = record.adIdEnabled;
        // changedFlag is OR-ed with each comparison, so any single difference triggers the save at
        // the end; for example, adIdEnabled going from false to true sets it.
        record.changedFlag = dirty | previousAdIdEnabled != adIdEnabled;
        record.adIdEnabled = adIdEnabled;
        TaskExecutor collectionExecutor = appCore.executor;
        MeasurementCore.requireComponentReady(collectionExecutor);
        collectionExecutor.checkOnWorkerThread();
        boolean dirtyBefore = record.changedFlag;
        Boolean previousCollection = record.collectionEnabled;
        Boolean collectionEnabled = request.enabled;
        record.changedFlag = dirtyBefore | !Objects.equal(previousCollection, collectionEnabled);
        record.collectionEnabled = collectionEnabled;
        record.setSafelistedEvents(request.safelistedEvents);
        n3.OooO0OO();
        if (getConfig().isFeatureEnabled(null, ConfigFlags.appSetIdEnabled) || getConfig().isFeatureEnabled(packageName, ConfigFlags.appSetIdPerAppEnabled)) {
            TaskExecutor appSetExecutor = appCore.executor;
            MeasurementCore.requireComponentReady(appSetExecutor);
            appSetExecutor.checkOnWorkerThread();
            boolean wasDirty = record.changedFlag;
            String previousAppSetId = record.appSetId;
            String appSetId = request.appSetId;
            record.changedFlag = wasDirty | !Objects.equal(previousAppSetId, appSetId);
            record.appSetId = appSetId;
        }
        j1 flags = j1.OooOOoo;
        ((k1) flags.OooOOo.OooO00o()).OooO00o();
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
            TaskExecutor adServicesExecutor = appCore.executor;
            MeasurementCore.requireComponentReady(adServicesExecutor);
            adServicesExecutor.checkOnWorkerThread();
            boolean wasDirty = record.changedFlag;
            boolean previousAdServices = record.adServicesEnabled;
            boolean adServicesEnabled = request.adServicesEnabled;
            record.changedFlag = wasDirty | previousAdServices != adServicesEnabled;
            record.adServicesEnabled = adServicesEnabled;
        }
        r2.OooO0O0();
        if (getConfig().isFeatureEnabled(null, ConfigFlags.configVersionEnabled)) {
            TaskExecutor versionExecutor = appCore.executor;
            MeasurementCore.requireComponentReady(versionExecutor);
            versionExecutor.checkOnWorkerThread();
            boolean wasDirty = record.changedFlag;
            long previousVersion = record.configVersion;
            long configVersion = request.configVersion;
            record.changedFlag = wasDirty | (previousVersion != configVersion);
            record.configVersion = configVersion;
        }
        TaskExecutor saveExecutor = appCore.executor;
        MeasurementCore.requireComponentReady(saveExecutor);
        saveExecutor.checkOnWorkerThread();
        // Only a changed record is written.
        if (record.changedFlag) {
            EventDatabase saveDb = database;
            checkInitialized(saveDb);
            saveDb.saveAppInfo(record);
        }
        return record;
    }

    /**
     * Returns the consent settings of an app, reading them from the database when they are not
     * cached yet.
     */
    public final ConsentSettings getConsentState(String packageName) {
        ConsentSettings defaultConsent = ConsentSettings.DEFAULT;
        getExecutor().checkOnWorkerThread();
        ensureInitialized();
        // A cache hit skips the database entirely.
        ConsentSettings consent = (ConsentSettings) consentCache.get(packageName);
        if (consent == null) {
            EventDatabase db = database;
            checkInitialized(db);
            Preconditions.checkNotNull(packageName);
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
                            // When a row exists its string is parsed; otherwise a fixed default
                            // string is parsed. An SQL error is logged, the cursor is closed and
                            // the error rethrown.
                            cursor = sqLiteDatabase.rawQuery("select consent_state from consent_settings where app_id=? limit 1;",
                                    args);
                            if (!cursor.moveToFirst()) {
                                break noRow;
                            }
                            consentState = cursor.getString(0);
                        } catch (SQLiteException e) {
                            MeasurementLogger logger = db.core.diagnostics;
                            MeasurementCore.requireComponentReady(logger);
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
            // The value is cached and written back even when it was just read from the table.
            storeConsent(packageName, consent);
        }
        return consent;
    }

    public final MeasurementUtils getUtils() {
        MeasurementCore core = services;
        Preconditions.checkNotNull(core);
        MeasurementUtils utils = core.permissionUtils;
        MeasurementCore.requireCreated(utils);
        return utils;
    }

    @Override
    public final MeasurementLogger getLogger() {
        MeasurementCore core = services;
        Preconditions.checkNotNull(core);
        MeasurementLogger logger = core.diagnostics;
        MeasurementCore.requireComponentReady(logger);
        return logger;
    }

    @Override
    public final Clock getClock() {
        MeasurementCore core = services;
        Preconditions.checkNotNull(core);
        return core.clock;
    }

    @Override
    public final Context getContext() {
        return this.services.context;
    }

    @Override
    public final TaskExecutor getExecutor() {
        MeasurementCore core = services;
        Preconditions.checkNotNull(core);
        TaskExecutor scheduler = core.executor;
        MeasurementCore.requireComponentReady(scheduler);
        return scheduler;
    }

    @Override
    public final AppLogger getEnvironment() {
        return services.getEnvironment();
    }

    /**
     * Builds only the serializer, network client and config manager here. The database and the
     * other components stay null until initializeComponents.
     */
    public EventProcessor(InstAppContext config) {
        this.services = MeasurementCore.getInstance(config.context, null, null);
        this.lastEventTime = -1L;
        this.configProvider = new AppConfigProvider(this);

        BundleSerializer compressor = new BundleSerializer(this);
        compressor.start();
        this.utils = compressor;

        NetworkClient networkClient = new NetworkClient(this);
        networkClient.start();
        this.networkClient = networkClient;

        ConfigManager manager = new ConfigManager(this);
        manager.start();
        this.configCache = manager;

        this.consentCache = new HashMap();
        this.appRequestRecords = new HashMap();

        // Queued on the executor, so construction returns before anything runs on the worker
        // thread.
        getExecutor().schedule(new nj(2, this, config));
    }

    /**
     * Double-checked lazy initialization. The passed context itself, not its application context,
     * goes into InstAppContext; only the application context is required to be non-null.
     */
    public static EventProcessor getInstance(Context applicationContext) {
        Preconditions.checkNotNull(applicationContext);
        Preconditions.checkNotNull(applicationContext.getApplicationContext());
        if (instance == null) {
            synchronized (EventProcessor.class) {

                if (instance == null) {

                    InstAppContext config = new InstAppContext(applicationContext);
                    instance = new EventProcessor(config);
                }
            }
        }
        return instance;
    }

    public final void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /**
     * Runs the pending runnables only when no fetch, network or upload flag is set, then clears
     * the list.
     */
    public final void stopServices() {
        getExecutor().checkOnWorkerThread();
        if (fetchInProgress || hasPendingFlush || isLocked) {
            getLogger().verbose.logValues("Not stopping services. fetch, network, upload", fetchInProgress, hasPendingFlush, isLocked);
            return;
        }
        getLogger().verbose.log("Stopping uploading service(s)");
        if (pendingRunnables == null) {
            return;
        }
        ArrayList pendingRunnables = this.pendingRunnables;
        Iterator iterator = pendingRunnables.iterator();
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
        List<Runnable> list = (List) this.pendingRunnables;
        Preconditions.checkNotNull(list);
        list.clear();
    }

    // When the first event's screen matches the second event's previous screen, the first
    // event's engagement time is added to the second one and the first is flagged with "_fr".
    public final boolean mergeEngagementEvents(com.google.android.gms.internal.measurement.o0O0o00O engagementEvent, com.google.android.gms.internal.measurement.o0O0o00O screenViewEvent) {
        Preconditions.checkArgument("_e".equals(engagementEvent.OooOOO()));
        BundleSerializer compressor = this.utils;
        checkInitialized(compressor);
        com.google.android.gms.internal.measurement.o0OO000 screenParam = BundleSerializer.findParam((com.google.android.gms.internal.measurement.o0O0o0) engagementEvent.OooO0oO(), "_sc");
        String screenClass = screenParam == null ? null : screenParam.OooOoOO();
        checkInitialized(compressor);
        com.google.android.gms.internal.measurement.o0OO000 previousScreenParam = BundleSerializer.findParam((com.google.android.gms.internal.measurement.o0O0o0) screenViewEvent.OooO0oO(), "_pc");
        String previousScreenClass = previousScreenParam == null ? null : previousScreenParam.OooOoOO();
        // A missing previous-screen param never matches, even when the engagement event has no
        // screen class either.
        if (previousScreenClass == null || !previousScreenClass.equals(screenClass)) {
            return false;
        }
        Preconditions.checkArgument("_e".equals(engagementEvent.OooOOO()));
        checkInitialized(compressor);
        com.google.android.gms.internal.measurement.o0OO000 engagementTime = BundleSerializer.findParam((com.google.android.gms.internal.measurement.o0O0o0) engagementEvent.OooO0oO(), "_et");
        // A missing or non-positive engagement time returns true without changing either event, so
        // the caller still treats them as merged.
        if (engagementTime == null || !engagementTime.Oooo0oo() || engagementTime.OooOo0o() <= 0L) {
            return true;
        }
        long totalTime = engagementTime.OooOo0o();
        checkInitialized(compressor);
        com.google.android.gms.internal.measurement.o0OO000 otherEngagementTime = BundleSerializer.findParam((com.google.android.gms.internal.measurement.o0O0o0) screenViewEvent.OooO0oO(), "_et");
        // For example, _e with _et 3,000 and a screen view with _et 2,000: the screen view gets
        // 5,000, and _e is flagged _fr so it is removed later.
        if (otherEngagementTime != null && otherEngagementTime.OooOo0o() > 0L) {
            totalTime += otherEngagementTime.OooOo0o();
        }
        checkInitialized(compressor);
        BundleSerializer.setLongParam(screenViewEvent, "_et", totalTime);
        checkInitialized(compressor);
        BundleSerializer.setLongParam(engagementEvent, "_fr", 1L);
        return true;
    }

    public final ConnectivityReceiver getConnectivityReceiver() {
        ConnectivityReceiver receiver = this.connectivityReceiver;
        if (receiver == null) {
            throw new IllegalStateException("Network broadcast receiver not created");
        }
        return receiver;
    }

    public final AppConfig getSchedulerHelper() {
        MeasurementCore core = this.services;
        Preconditions.checkNotNull(core);
        return core.analyticsHelper;
    }

    public final EventDatabase getDatabase() {
        EventDatabase database = this.database;
        checkInitialized(database);
        return database;
    }

    public final BundleSerializer getSerializer() {
        BundleSerializer compressor = this.utils;
        checkInitialized(compressor);
        return compressor;
    }

    // Returns a random 128-bit id as 32 hex digits, or null when analytics storage is not allowed.
    public final String generateAppInstanceId(ConsentSettings consentSettings) {
        if (consentSettings.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            byte[] bytes = new byte[16];
            getUtils().getRandom().nextBytes(bytes);
            // %032x pads with zeros, so leading zero bytes still give 32 digits; BigInteger(1, …)
            // keeps the value positive.
            return String.format(Locale.US, "%032x", new BigInteger(1, bytes));
        }
        return null;
    }

    /**
     * Callers return early unless the request carries a firebaseAppId or a secondaryId.
     */
    public static final boolean hasAppIdentity(AppInstanceRequest appInstanceRequest) {
        return !TextUtils.isEmpty(appInstanceRequest.firebaseAppId) || !TextUtils.isEmpty(appInstanceRequest.secondaryId);
    }

    /**
     * Folds one bundle of raw events into a queue row within one transaction. It drops blocked
     * events, marks conversions and realtime events within daily limits, and validates conversion
     * value and currency. It merges engagement events, applies engagement and _npa rules,
     * evaluates audiences and samples events. The compressed bundle is stored, and the consumed
     * raw rows and unused metadata are deleted. Returns false when no events were collected.
     */
    public final boolean uploadBatch(long limit) {
        EventDatabase db = database;
        checkInitialized(db);
        db.beginTransaction();
        try {
            BundleCollector collector = new BundleCollector(this);
            checkInitialized(database);
            // The collector receives the bundle template, its events and the raw row ids to
            // delete.
            database.forEachBundle(limit, lastEventTime, collector);
            ArrayList rawEvents = collector.events;
            // Nothing collected: the transaction commits and the caller's loop stops.
            if (rawEvents == null || rawEvents.isEmpty()) {
                checkInitialized(database);
                database.setTransactionSuccessful();
                return false;
            }

            o0OO00o0 bundleBuilder = (o0OO00o0) collector.bundle.OooOO0();
            bundleBuilder.OooO();
            o0OO0.o0OOO0o((o0OO0) bundleBuilder.OooOOoo);
            int hasRealtime = 0;
            int eventCount = 0;
            int engagementIndex = -1;
            o0O0o00O engagementEvent = null;
            int screenViewIndex = -1;
            o0O0o00O screenViewEvent = null;

            for (int i = 0; i < collector.events.size(); i++) {
                o0O0o00O eventBuilder = (o0O0o00O) ((o0O0o0) collector.events.get(i)).OooOO0();
                checkInitialized(configCache);
                // Same blocked-event rule as in storeEvent, but without a config fetch. The event
                // is left out, and its raw row is still deleted at the end.
                if (configCache.isBlocked(collector.bundle.o000Oo00(), eventBuilder.OooOOO())) {
                    getLogger().warning
                            .logArgs(MeasurementLogger.appIdForLog(collector.bundle.o000Oo00()),
                                    services.getNameFormatter().formatEvent(eventBuilder.OooOOO()),
                                    "Dropping blocked raw event. appId");
                    checkInitialized(configCache);
                    if (!"1".equals(configCache.getSetting(collector.bundle.o000Oo00(),
                            "measurement.upload.blacklist_internal"))) {
                        checkInitialized(configCache);
                        if (!"1".equals(configCache.getSetting(collector.bundle.o000Oo00(),
                                "measurement.upload.blacklist_public")) && !"_err".equals(eventBuilder.OooOOO())) {
                            getUtils();
                            MeasurementUtils.logErrorEvent(callbackHandler, collector.bundle.o000Oo00(), 11, "_ev",
                                    eventBuilder.OooOOO(), 0);
                        }
                    }
                    continue;
                }

                // When the name equals the translated form of _ai, it is renamed to _ai. With WARN
                // (5) logging, a matching ad_platform value also adds a developer warning.
                if (eventBuilder.OooOOO().equals(NameMapper.translate("_ai", bj.OooOooO, bj.OooOoo0))) {
                    eventBuilder.OooO();
                    o0O0o0.Oooo00o((o0O0o0) eventBuilder.OooOOoo, "_ai");
                    getLogger().verbose.log("Renaming ad_impression to _ai");
                    if (Log.isLoggable(getLogger().getLogTag(), 5)) {
                        for (int p = 0; p < ((o0O0o0) eventBuilder.OooOOoo).OooOo0(); p++) {
                            if ("ad_platform".equals(eventBuilder.OooOOO0(p).OooOoO())
                                    && !eventBuilder.OooOOO0(p).OooOoOO().isEmpty()
                                    && "admob".equalsIgnoreCase(eventBuilder.OooOOO0(p).OooOoOO())) {
                                getLogger().developerWarning
                                        .log("AdMob ad impression logged from app. Potentially duplicative.");
                            }
                        }
                    }
                }

                checkInitialized(configCache);
                // Conversions and _ui events get _c and _r handling.
                boolean isConversion = configCache.isConversion(collector.bundle.o000Oo00(), eventBuilder.OooOOO());
                boolean markEvent = isConversion;
                if (!isConversion) {
                    checkInitialized(utils);
                    String eventName = eventBuilder.OooOOO();
                    Preconditions.checkNotEmpty(eventName);
                    markEvent = eventName.equals("_ui");
                }

                if (markEvent) {
                    boolean hasConversionParam = false;
                    boolean hasRealtimeParam = false;
                    // Existing _c and _r params are set to 1 in place; missing ones are appended
                    // (_c only for conversions).
                    for (int p = 0; p < ((o0O0o0) eventBuilder.OooOOoo).OooOo0(); p++) {
                        if ("_c".equals(eventBuilder.OooOOO0(p).OooOoO())) {
                            o0O paramBuilder = (o0O) eventBuilder.OooOOO0(p).OooOO0();
                            paramBuilder.OooOO0(1L);
                            o0OO000 param = (o0OO000) paramBuilder.OooO0oO();
                            eventBuilder.OooO();
                            o0O0o0.OooOoo((o0O0o0) eventBuilder.OooOOoo, p, param);
                            hasConversionParam = true;
                        } else if ("_r".equals(eventBuilder.OooOOO0(p).OooOoO())) {
                            o0O paramBuilder = (o0O) eventBuilder.OooOOO0(p).OooOO0();
                            paramBuilder.OooOO0(1L);
                            o0OO000 param = (o0OO000) paramBuilder.OooO0oO();
                            eventBuilder.OooO();
                            o0O0o0.OooOoo((o0O0o0) eventBuilder.OooOOoo, p, param);
                            hasRealtimeParam = true;
                        }
                    }
                    if (!hasConversionParam && isConversion) {
                        getLogger().verbose
                                .logArg(services.getNameFormatter().formatEvent(eventBuilder.OooOOO()),
                                        "Marking event as conversion");
                        o0O paramBuilder = o0OO000.OooOo();
                        paramBuilder.OooOO0O("_c");
                        paramBuilder.OooOO0(1L);
                        eventBuilder.OooOO0o(paramBuilder);
                    }
                    if (!hasRealtimeParam) {
                        getLogger().verbose
                                .logArg(services.getNameFormatter().formatEvent(eventBuilder.OooOOO()),
                                        "Marking event as real-time");
                        o0O paramBuilder = o0OO000.OooOo();
                        paramBuilder.OooOO0O("_r");
                        paramBuilder.OooOO0(1L);
                        eventBuilder.OooOO0o(paramBuilder);
                    }
                    checkInitialized(database);
                    // Over the daily realtime cap _r is removed again; otherwise the bundle's
                    // has_realtime becomes 1.
                    if (database.getDailyCounts(dailyCountsTimestamp(), collector.bundle.o000Oo00(), false, true).realtimeEvents
                            > getConfig().getInt(collector.bundle.o000Oo00(), ConfigFlagRegistry.MAX_REALTIME_EVENTS_PER_DAY)) {
                        removeParam(eventBuilder, "_r");
                    } else {
                        hasRealtime = 1;
                    }
                    if (MeasurementUtils.isConversionEligible(eventBuilder.OooOOO()) && isConversion) {
                        checkInitialized(database);
                        // Over the daily conversion cap: when _err is already present, _c is
                        // deleted; otherwise _c becomes _err = 10 at the same index.
                        if (database.getDailyCounts(dailyCountsTimestamp(), collector.bundle.o000Oo00(), true, false).conversions
                                > getConfig().getInt(collector.bundle.o000Oo00(), ConfigFlagRegistry.MAX_CONVERSIONS_PER_DAY)) {
                            getLogger().warning
                                    .logArg(MeasurementLogger.appIdForLog(collector.bundle.o000Oo00()),
                                            "Too many conversions. Not logging as conversion. appId");
                            oOO0OO conversionParam = null;
                            boolean hasErrorParam = false;
                            int conversionIndex = -1;
                            for (int p = 0; p < ((o0O0o0) eventBuilder.OooOOoo).OooOo0(); p++) {
                                o0OO000 param = eventBuilder.OooOOO0(p);
                                if ("_c".equals(param.OooOoO())) {
                                    conversionParam = (o0O) param.OooOO0();
                                    conversionIndex = p;
                                } else if ("_err".equals(param.OooOoO())) {
                                    hasErrorParam = true;
                                }
                            }
                            if (hasErrorParam && conversionParam != null) {
                                eventBuilder.OooO();
                                o0O0o0.Oooo00O((o0O0o0) eventBuilder.OooOOoo, conversionIndex);
                            } else if (conversionParam != null) {
                                // the conversion flag is turned into an error marker
                                o0O errorBuilder = (o0O) conversionParam.clone();
                                errorBuilder.OooOO0O("_err");
                                errorBuilder.OooOO0(10L);
                                o0OO000 errorParam = (o0OO000) errorBuilder.OooO0oO();
                                eventBuilder.OooO();
                                o0O0o0.OooOoo((o0O0o0) eventBuilder.OooOOoo, conversionIndex, errorParam);
                            } else {
                                getLogger().error
                                        .logArg(MeasurementLogger.appIdForLog(collector.bundle.o000Oo00()),
                                                "Did not find conversion parameter. appId");
                            }
                        }
                    }
                }

                if (isConversion) {
                    ArrayList params = new ArrayList<>(eventBuilder.OooOOOO());
                    int valueIndex = -1;
                    int currencyIndex = -1;
                    for (int p = 0; p < params.size(); p++) {
                        if ("value".equals(((o0OO000) params.get(p)).OooOoO())) {
                            valueIndex = p;
                        } else if ("currency".equals(((o0OO000) params.get(p)).OooOoO())) {
                            currencyIndex = p;
                        }
                    }
                    // A non-numeric value removes the value param and _c, and adds _err 18 with
                    // _ev "value".
                    if (valueIndex != -1) {
                        if (!((o0OO000) params.get(valueIndex)).Oooo0oo()
                                && !((o0OO000) params.get(valueIndex)).Oooo0o()) {
                            getLogger().developerWarning.log("Value must be specified with a numeric type.");
                            eventBuilder.OooO();
                            o0O0o0.Oooo00O((o0O0o0) eventBuilder.OooOOoo, valueIndex);
                            removeParam(eventBuilder, "_c");
                            addErrorParam(eventBuilder, 18, "value");
                        } else {
                            // the currency must be three letters
                            boolean validCurrency = false;
                            // The currency must be three letters by code point; for example, "EUR"
                            // passes, while "EU1" fails and gives _err 19.
                            if (currencyIndex != -1) {
                                String currency = ((o0OO000) params.get(currencyIndex)).OooOoOO();
                                if (currency.length() == 3) {
                                    validCurrency = true;
                                    int c = 0;
                                    while (c < currency.length()) {
                                        int codePoint = currency.codePointAt(c);
                                        if (!Character.isLetter(codePoint)) {
                                            validCurrency = false;
                                            break;
                                        }
                                        c += Character.charCount(codePoint);
                                    }
                                }
                            }
                            if (!validCurrency) {
                                getLogger().developerWarning
                                        .log("Value parameter discarded. You must also supply a 3-letter ISO_4217 currency code in the currency parameter.");
                                eventBuilder.OooO();
                                o0O0o0.Oooo00O((o0O0o0) eventBuilder.OooOOoo, valueIndex);
                                removeParam(eventBuilder, "_c");
                                addErrorParam(eventBuilder, 19, "currency");
                            }
                        }
                    }
                }

                // an engagement event and a screen view close in time are merged into one
                if ("_e".equals(eventBuilder.OooOOO())) {
                    checkInitialized(utils);
                    // An _e already flagged _fr is skipped. Otherwise a pending screen view within
                    // 1,000 ms (for example 10,000 and 10,800) is merged into a clone that
                    // replaces that earlier slot.
                    if (BundleSerializer.findParam((o0O0o0) eventBuilder.OooO0oO(), "_fr") == null) {
                        if (screenViewEvent != null
                                && Math.abs(screenViewEvent.OooOO0O() - eventBuilder.OooOO0O()) <= 1000L) {
                            o0O0o00O merged = (o0O0o00O) screenViewEvent.clone();
                            if (mergeEngagementEvents(eventBuilder, merged)) {
                                bundleBuilder.OooOO0o(screenViewIndex, merged);
                                engagementEvent = null;
                                screenViewEvent = null;
                            } else {
                                engagementEvent = eventBuilder;
                                engagementIndex = eventCount;
                            }
                        } else {
                            engagementEvent = eventBuilder;
                            engagementIndex = eventCount;
                        }
                    }
                } else if ("_vs".equals(eventBuilder.OooOOO())) {
                    checkInitialized(utils);
                    if (BundleSerializer.findParam((o0O0o0) eventBuilder.OooO0oO(), "_et") == null) {
                        // Mirror case: a screen view without _et merges with a pending _e within
                        // 1,000 ms, replacing the engagement slot.
                        if (engagementEvent != null
                                && Math.abs(engagementEvent.OooOO0O() - eventBuilder.OooOO0O()) <= 1000L) {
                            o0O0o00O merged = (o0O0o00O) engagementEvent.clone();
                            if (mergeEngagementEvents(merged, eventBuilder)) {
                                bundleBuilder.OooOO0o(engagementIndex, merged);
                                engagementEvent = null;
                                screenViewEvent = null;
                            } else {
                                screenViewEvent = eventBuilder;
                                screenViewIndex = eventCount;
                            }
                        } else {
                            screenViewEvent = eventBuilder;
                            screenViewIndex = eventCount;
                        }
                    }
                }
                // The event is added even when it was merged; a merged _e carries _fr and is
                // removed in the next loop.
                collector.events.set(i, (o0O0o0) eventBuilder.OooO0oO());
                eventCount++;
                bundleBuilder.OooO();
                o0OO0.Oooo0oo((o0OO0) bundleBuilder.OooOOoo, (o0O0o0) eventBuilder.OooO0oO());
            }

            long engagementTime = 0L;
            // Drops _fr events and sums positive long _et values; k-- revisits the index after a
            // removal. For example, 1,000 and 2,500 give 3,500.
            for (int k = 0; k < eventCount; k++) {
                o0O0o0 event = ((o0OO0) bundleBuilder.OooOOoo).o0OoO0o(k);
                if ("_e".equals(event.OooOoOO())) {
                    checkInitialized(utils);
                    if (BundleSerializer.findParam(event, "_fr") != null) {
                        bundleBuilder.OooOO0(k);
                        eventCount--;
                        k--;
                        continue;
                    }
                }
                checkInitialized(utils);
                o0OO000 engagementParam = BundleSerializer.findParam(event, "_et");
                if (engagementParam != null) {
                    Long value;
                    if (engagementParam.Oooo0oo()) {
                        value = engagementParam.OooOo0o();
                    } else {
                        value = null;
                    }
                    if (value != null && value > 0L) {
                        engagementTime += value;
                    }
                }
            }

            applyEngagementTime(bundleBuilder, engagementTime, false);
            for (Iterator iterator = Collections.unmodifiableList(((o0OO0) bundleBuilder.OooOOoo).Oooo00o())
                    .iterator(); iterator.hasNext();) {
                o0O0o0 event = (o0O0o0) iterator.next();
                // A session start clears the stored _se before session engagement is applied.
                if ("_s".equals(event.OooOoOO())) {
                    checkInitialized(database);
                    database.deleteUserProperty(bundleBuilder.OooOOOO(), "_se");
                    break;
                }
            }
            // Session engagement is kept only alongside _sid; otherwise any _se in the bundle is
            // removed and logged.
            if (BundleSerializer.indexOfUserProperty(bundleBuilder, "_sid") >= 0) {
                applyEngagementTime(bundleBuilder, engagementTime, true);
            } else {
                int sessionEngagementIndex = BundleSerializer.indexOfUserProperty(bundleBuilder, "_se");
                if (sessionEngagementIndex >= 0) {
                    bundleBuilder.OooO();
                    o0OO0.o000000((o0OO0) bundleBuilder.OooOOoo, sessionEngagementIndex);
                    getLogger().error
                            .logArg(MeasurementLogger.appIdForLog(collector.bundle.o000Oo00()),
                                    "Session engagement user property is in the bundle without session ID. appId");
                }
            }
            checkInitialized(utils);

            // accounts of hosted or unicorn type turn off ad personalization
            EventProcessor serializerOwner = utils.app;
            MeasurementCore serializerCore = utils.core;
            serializerCore.getLogger().verbose.log("Checking account type status for ad personalization signals");
            ConfigManager ownerConfig = serializerOwner.configCache;
            checkInitialized(ownerConfig);
            String checkedAppId = bundleBuilder.OooOOOO();
            ownerConfig.checkOnWorkerThread();
            o0O00o00 accountConfig = ownerConfig.getMeasurementConfig(checkedAppId);
            boolean checkAccountType;
            if (accountConfig == null) {
                checkAccountType = false;
            } else {
                checkAccountType = accountConfig.Oooo0OO();
            }
            if (checkAccountType) {
                EventDatabase ownerDatabase = serializerOwner.database;
                checkInitialized(ownerDatabase);
                ConfigRecord ownerAppInfo = ownerDatabase.getAppInfo(bundleBuilder.OooOOOO());
                if (ownerAppInfo != null && ownerAppInfo.isAdIdReportingEnabled()) {
                    PersistedState state = serializerCore.getPersistedState();
                    state.ensureState();
                    MeasurementCore stateCore = state.core;
                    long now = System.currentTimeMillis();
                    // The cached account result expires after 86,400,000 ms (one day).
                    if (now - state.lastAccountCheck > 86400000L) {
                        state.restrictedAccount = null;
                    }
                    boolean restrictedAccount;
                    Boolean cached = state.restrictedAccount;
                    if (cached != null) {
                        restrictedAccount = cached;
                    } else {
                        restrictedAccount = false;
                        Context context = stateCore.context;
                        int permission = ContextCompat.checkSelfPermission(context, "android.permission.GET_ACCOUNTS");
                        MeasurementLogger stateLog = stateCore.diagnostics;
                        // Without GET_ACCOUNTS nothing is checked, and the account counts as not
                        // restricted.
                        if (permission != 0) {
                            MeasurementCore.requireComponentReady(stateLog);
                            stateLog.warningChannel.log("Permission error checking for dasher/unicorn accounts");
                        } else {
                            if (state.accountManager == null) {
                                state.accountManager = AccountManager.get(context);
                            }
                            try {
                                Account[] hostedAccounts = state.accountManager.getAccountsByTypeAndFeatures("com.google",
                                        new String[]{"service_HOSTED"}, null, null).getResult();
                                if (hostedAccounts != null && hostedAccounts.length > 0) {
                                    state.restrictedAccount = Boolean.TRUE;
                                    state.lastAccountCheck = now;
                                    restrictedAccount = true;
                                } else {
                                    Account[] unicornAccounts = state.accountManager.getAccountsByTypeAndFeatures("com.google",
                                            new String[]{"service_uca"}, null, null).getResult();
                                    if (unicornAccounts != null && unicornAccounts.length > 0) {
                                        state.restrictedAccount = Boolean.TRUE;
                                        state.lastAccountCheck = now;
                                        restrictedAccount = true;
                                    }
                                }
                            } catch (AuthenticatorException | IOException | OperationCanceledException e) {
                                MeasurementCore.requireComponentReady(stateLog);
                                stateLog.errorChannel.logArg(e, "Exception checking account types");
                            }
                        }
                        // A negative result is cached with its time; a positive result was cached
                        // where it was found.
                        if (!restrictedAccount) {
                            state.lastAccountCheck = now;
                            state.restrictedAccount = Boolean.FALSE;
                        }
                    }
                    if (restrictedAccount) {
                        serializerCore.getLogger().info.log("Turning off ad personalization due to account type");
                        oOO0OO npaBuilder = o0OOO0OO.OooOo0o();
                        npaBuilder.OooO();
                        o0OOO0OO.OooOoo0((o0OOO0OO) npaBuilder.OooOOoo, "_npa");
                        long timestamp = serializerCore.getPersistedState().getTimestamp();
                        npaBuilder.OooO();
                        o0OOO0OO.OooOoOO((o0OOO0OO) npaBuilder.OooOOoo, timestamp);
                        npaBuilder.OooO();
                        o0OOO0OO.OooOooo((o0OOO0OO) npaBuilder.OooOOoo, 1L);
                        o0OOO0OO npaProperty = (o0OOO0OO) npaBuilder.OooO0oO();
                        boolean replaced = false;
                        // Replaces an existing _npa with the value 1, or appends it.
                        for (int k = 0; k < ((o0OO0) bundleBuilder.OooOOoo).o000Oo0(); k++) {
                            if ("_npa".equals(((o0OO0) bundleBuilder.OooOOoo).o000OOo0(k).OooOoO0())) {
                                bundleBuilder.OooO();
                                o0OO0.o0O0O00((o0OO0) bundleBuilder.OooOOoo, k, npaProperty);
                                replaced = true;
                                break;
                            }
                        }
                        if (!replaced) {
                            bundleBuilder.OooO();
                            o0OO0.o000OOo((o0OO0) bundleBuilder.OooOOoo, npaProperty);
                        }
                    }
                }
            }

            bundleBuilder.OooO();
            // Start begins at Long.MAX_VALUE and end at Long.MIN_VALUE, so the first event sets
            // both; for example, 300, 100, 200 give 100 and 300.
            o0OO0.o000000o((o0OO0) bundleBuilder.OooOOoo, Long.MAX_VALUE);
            bundleBuilder.OooO();
            o0OO0.o00000((o0OO0) bundleBuilder.OooOOoo, Long.MIN_VALUE);
            for (int k = 0; k < ((o0OO0) bundleBuilder.OooOOoo).o000OoO(); k++) {
                o0O0o0 event = ((o0OO0) bundleBuilder.OooOOoo).o0OoO0o(k);
                if (event.OooOo0o() < ((o0OO0) bundleBuilder.OooOOoo).o000O0oO()) {
                    long timestamp = event.OooOo0o();
                    bundleBuilder.OooO();
                    o0OO0.o000000o((o0OO0) bundleBuilder.OooOOoo, timestamp);
                }
                if (event.OooOo0o() > ((o0OO0) bundleBuilder.OooOOoo).o000O0Oo()) {
                    long timestamp = event.OooOo0o();
                    bundleBuilder.OooO();
                    o0OO0.o00000((o0OO0) bundleBuilder.OooOOoo, timestamp);
                }
            }
            bundleBuilder.OooOoO();
            bundleBuilder.OooOo00();

            AudienceEvaluator evaluator = audienceEvaluator;
            checkInitialized(evaluator);
            String bundleAppId = bundleBuilder.OooOOOO();
            List events = Collections.unmodifiableList(((o0OO0) bundleBuilder.OooOOoo).Oooo00o());
            List properties = Collections.unmodifiableList(((o0OO0) bundleBuilder.OooOOoo).Oooo0());
            Long bundleStart = ((o0OO0) bundleBuilder.OooOOoo).o000O0oO();
            Long bundleEnd = ((o0OO0) bundleBuilder.OooOOoo).o000O0Oo();
            Preconditions.checkNotEmpty(bundleAppId);
            Preconditions.checkNotNull(events);
            Preconditions.checkNotNull(properties);
            // Per-bundle evaluator state is reset here, so nothing carries over between bundles.
            evaluator.appId = bundleAppId;
            evaluator.failedAudiences = new HashSet<>();
            evaluator.audienceResults = new ArrayMap<>();
            evaluator.bundleStart = bundleStart;
            evaluator.bundleEnd = bundleEnd;
            boolean hasSessionStart = false;
            Iterator sessionIterator = events.iterator();
            while (sessionIterator.hasNext()) {
                if ("_s".equals(((o0O0o0) sessionIterator.next()).OooOoOO())) {
                    hasSessionStart = true;
                    break;
                }
            }
            p1.OooO0O0();
            MeasurementCore evaluatorCore = evaluator.core;
            boolean filterTimestamps = evaluatorCore.getAnalyticsHelper().isEnabled(evaluator.appId, ConfigFlagRegistry.AUDIENCE_FILTER_TIMESTAMPS);
            p1.OooO0O0();
            boolean filterTimestampsV2 = evaluatorCore.getAnalyticsHelper().isEnabled(evaluator.appId, ConfigFlagRegistry.AUDIENCE_FILTER_TIMESTAMPS_V2);
            EventProcessor evaluatorOwner = evaluator.app;

            // A session start resets current_session_count for every event of the app.
            if (hasSessionStart) {
                EventDatabase sessionDatabase = evaluatorOwner.getDatabase();
                String sessionAppId = evaluator.appId;
                sessionDatabase.assertInitialized();
                sessionDatabase.checkOnWorkerThread();
                Preconditions.checkNotEmpty(sessionAppId);
                ContentValues values = new ContentValues();
                values.put("current_session_count", Integer.valueOf(0));
                try {
                    sessionDatabase.getWritableDatabase().update("events", values, "app_id = ?", new String[]{sessionAppId});
                } catch (SQLiteException e) {
                    sessionDatabase.core.getLogger().error
                            .logArgs(MeasurementLogger.appIdForLog(sessionAppId), e,
                                    "Error resetting session-scoped event counts. appId");
                }
            }

            Map eventFiltersByAudience = Collections.emptyMap();
            // Event filters per audience are loaded only when both timestamp flags are on.
            if (filterTimestampsV2 && filterTimestamps) {
                EventDatabase filterDatabase = evaluatorOwner.getDatabase();
                MeasurementCore filterCore = filterDatabase.core;
                String filterAppId = evaluator.appId;
                Preconditions.checkNotEmpty(filterAppId);
                ArrayMap loadedFilters = new ArrayMap<>();
                eventFiltersByAudience = loadedFilters;
                SQLiteDatabase sqlDatabase = filterDatabase.getWritableDatabase();
                Cursor cursor = null;
                try {
                    cursor = sqlDatabase.query("event_filters", new String[]{"audience_id", "data"}, "app_id=?",
                            new String[]{filterAppId}, null, null, null);
                    if (cursor.moveToFirst()) {
                        do {
                            byte[] blob = cursor.getBlob(1);
                            o0oOOo_2 filter;
                            try {
                                filter = (o0oOOo_2) ((oo00oO_2) BundleSerializer.mergeFrom(o0oOOo_2.OooOo0O(), blob)).OooO0oO();
                            } catch (IOException e) {
                                filterCore.getLogger().error
                                        .logArgs(MeasurementLogger.appIdForLog(filterAppId), e, "Failed to merge filter. appId");
                                continue;
                            }
                            if (filter.Oooo00O()) {
                                Integer audienceId = cursor.getInt(0);
                                List audienceFilters = (List) loadedFilters.get(audienceId);
                                if (audienceFilters == null) {
                                    audienceFilters = new ArrayList<>();
                                    loadedFilters.put(audienceId, audienceFilters);
                                }
                                audienceFilters.add(filter);
                            }
                        } while (cursor.moveToNext());
                    } else {
                        eventFiltersByAudience = Collections.emptyMap();
                    }
                } catch (SQLiteException e) {
                    filterCore.getLogger().error
                            .logArgs(MeasurementLogger.appIdForLog(filterAppId), e, "Database error querying filters. appId");
                    eventFiltersByAudience = Collections.emptyMap();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            Map storedResults;
            {
                EventDatabase resultDatabase = evaluatorOwner.getDatabase();
                MeasurementCore resultCore = resultDatabase.core;
                String resultAppId = evaluator.appId;
                resultDatabase.assertInitialized();
                resultDatabase.checkOnWorkerThread();
                Preconditions.checkNotEmpty(resultAppId);
                SQLiteDatabase sqlDatabase = resultDatabase.getWritableDatabase();
                Cursor cursor = null;
                try {
                    cursor = sqlDatabase.query("audience_filter_values", new String[]{"audience_id", "current_results"},
                            "app_id=?", new String[]{resultAppId}, null, null, null);
                    if (!cursor.moveToFirst()) {
                        storedResults = Collections.emptyMap();
                    } else {
                        ArrayMap loadedResults = new ArrayMap<>();
                        do {
                            int audienceId = cursor.getInt(0);
                            byte[] blob = cursor.getBlob(1);
                            try {
                                o0OO0oO0 result = (o0OO0oO0) ((o0OO0o) BundleSerializer.mergeFrom(o0OO0oO0.OooOo(), blob)).OooO0oO();
                                loadedResults.put(audienceId, result);
                            } catch (IOException e) {
                                resultCore.getLogger().error
                                        .logFormatted("Failed to merge filter results. appId, audienceId, error",
                                                MeasurementLogger.appIdForLog(resultAppId), audienceId, e);
                            }
                        } while (cursor.moveToNext());
                        storedResults = loadedResults;
                    }
                } catch (SQLiteException e) {
                    resultCore.getLogger().error
                            .logArgs(MeasurementLogger.appIdForLog(resultAppId), e, "Database error querying filter results. appId");
                    storedResults = Collections.emptyMap();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            // Prior results exist: an AudienceResult is rebuilt for each stored audience.
            if (!storedResults.isEmpty()) {
                HashSet audienceIds = new HashSet<>(storedResults.keySet());
                Map currentResults;
                if (hasSessionStart) {
                    // a new session clears the results of session-scoped filters
                    String clearedAppId = evaluator.appId;
                    EventDatabase scopedDatabase = evaluatorOwner.getDatabase();
                    String scopedAppId = evaluator.appId;
                    scopedDatabase.assertInitialized();
                    scopedDatabase.checkOnWorkerThread();
                    Preconditions.checkNotEmpty(scopedAppId);
                    ArrayMap loadedScoped = new ArrayMap<>();
                    Map scopedFilters = loadedScoped;
                    SQLiteDatabase sqlDatabase = scopedDatabase.getWritableDatabase();
                    Cursor cursor = null;
                    try {
                        cursor = sqlDatabase.rawQuery("select audience_id, filter_id from event_filters where app_id = ? and session_scoped = 1 UNION select audience_id, filter_id from property_filters where app_id = ? and session_scoped = 1;",
                                new String[]{scopedAppId, scopedAppId});
                        if (cursor.moveToFirst()) {
                            do {
                                Integer audienceId = cursor.getInt(0);
                                List filterIds = (List) loadedScoped.get(audienceId);
                                if (filterIds == null) {
                                    filterIds = new ArrayList<>();
                                    loadedScoped.put(audienceId, filterIds);
                                }
                                filterIds.add(Integer.valueOf(cursor.getInt(1)));
                            } while (cursor.moveToNext());
                        } else {
                            scopedFilters = Collections.emptyMap();
                        }
                    } catch (SQLiteException e) {
                        scopedDatabase.core.getLogger().error
                                .logArgs(MeasurementLogger.appIdForLog(scopedAppId), e, "Database error querying scoped filters. appId");
                        scopedFilters = Collections.emptyMap();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    Preconditions.checkNotEmpty(clearedAppId);
                    ArrayMap clearedResults = new ArrayMap<>();
                    currentResults = clearedResults;
                    if (!storedResults.isEmpty()) {
                        for (Integer audienceId : (Set<Integer>) storedResults.keySet()) {
                            int id = audienceId;
                            Integer key = id;
                            o0OO0oO0 result = (o0OO0oO0) storedResults.get(key);
                            List scopedIds = (List) scopedFilters.get(key);
                            // Scoped filter bits and timestamps are dropped. A result whose
                            // cleared bits come out empty is left out, and unscoped results are
                            // copied as they are.
                            if (scopedIds != null && !scopedIds.isEmpty()) {
                                List resultBits = evaluatorOwner.getSerializer().clearBits((oOOO00Oo) result.OooOoo0(), scopedIds);
                                if (!resultBits.isEmpty()) {
                                    o0OO0o resultBuilder = (o0OO0o) result.OooOO0();
                                    resultBuilder.OooOO0O();
                                    resultBuilder.OooO();
                                    o0OO0oO0.Oooo00O((o0OO0oO0) resultBuilder.OooOOoo, resultBits);
                                    List evaluatedBits = evaluatorOwner.getSerializer().clearBits(result.OooOooO(), scopedIds);
                                    resultBuilder.OooOOO0();
                                    resultBuilder.OooO();
                                    o0OO0oO0.OooOooo((o0OO0oO0) resultBuilder.OooOOoo, evaluatedBits);
                                    ArrayList dynamicTimestamps = new ArrayList<>();
                                    for (o0O0o000 timestamp : (Iterable<o0O0o000>) result.OooOoOO()) {
                                        if (!scopedIds.contains(timestamp.OooOo00())) {
                                            dynamicTimestamps.add(timestamp);
                                        }
                                    }
                                    resultBuilder.OooOO0();
                                    resultBuilder.OooO();
                                    o0OO0oO0.Oooo0((o0OO0oO0) resultBuilder.OooOOoo, dynamicTimestamps);
                                    ArrayList sequenceTimestamps = new ArrayList<>();
                                    for (o0OOO00 sequence : (Iterable<o0OOO00>) result.OooOoo()) {
                                        if (!scopedIds.contains(sequence.OooOo0())) {
                                            sequenceTimestamps.add(sequence);
                                        }
                                    }
                                    resultBuilder.OooOO0o();
                                    resultBuilder.OooO();
                                    o0OO0oO0.Oooo0OO((o0OO0oO0) resultBuilder.OooOOoo, sequenceTimestamps);
                                    clearedResults.put(id, (o0OO0oO0) resultBuilder.OooO0oO());
                                }
                            } else {
                                clearedResults.put(key, result);
                            }
                        }
                    }
                } else {
                    currentResults = storedResults;
                }

                for (Integer audienceId : (HashSet<Integer>) audienceIds) {
                    int id = audienceId;
                    o0OO0oO0 current = (o0OO0oO0) currentResults.get(id);
                    BitSet resultBits = new BitSet();
                    BitSet evaluatedBits = new BitSet();
                    ArrayMap dynamicTimestamps = new ArrayMap<>();
                    if (current != null && current.OooOo00() != 0) {
                        for (o0O0o000 timestamp : (Iterable<o0O0o000>) current.OooOoOO()) {
                            if (timestamp.OooOoOO()) {
                                dynamicTimestamps.put(timestamp.OooOo00(),
                                        timestamp.OooOoO() ? Long.valueOf(timestamp.OooOo0()) : null);
                            }
                        }
                    }
                    ArrayMap sequenceTimestamps = new ArrayMap<>();
                    if (current != null && current.OooOo0O() != 0) {
                        for (o0OOO00 sequence : (Iterable<o0OOO00>) current.OooOoo()) {
                            if (sequence.OooOoo0() && sequence.OooOo00() > 0) {
                                sequenceTimestamps.put(sequence.OooOo0(), sequence.OooOo0O(sequence.OooOo00() - 1));
                            }
                        }
                    }
                    if (current != null) {
                        // Bits span current.OooOo0o() 64-bit words. An evaluated true bit goes
                        // into both sets and an evaluated false bit only into evaluatedBits; every
                        // bit not carried as true loses its dynamic timestamp.
                        for (int bit = 0; bit < current.OooOo0o() * 64; bit++) {
                            if (BundleSerializer.isBitSet(bit, current.OooOooO())) {
                                evaluatorCore.getLogger().verbose
                                        .logArgs(id, bit, "Filter already evaluated. audience ID, filter ID");
                                evaluatedBits.set(bit);
                                if (BundleSerializer.isBitSet(bit, (oOOO00Oo) current.OooOoo0())) {
                                    resultBits.set(bit);
                                    continue;
                                }
                            }
                            dynamicTimestamps.remove(Integer.valueOf(bit));
                        }
                    }
                    Integer key = id;
                    o0OO0oO0 stored = (o0OO0oO0) storedResults.get(key);
                    // Existing timestamp entries are overwritten with the bundle end in seconds,
                    // or the bundle start when OooOooo() is true.
                    if (filterTimestampsV2 && filterTimestamps) {
                        List audienceFilters = (List) eventFiltersByAudience.get(key);
                        if (audienceFilters != null && (evaluator.bundleEnd != null && evaluator.bundleStart != null)) {
                            for (o0oOOo_2 filter : (List<o0oOOo_2>) audienceFilters) {
                                int filterId = filter.OooOo0();
                                long seconds = evaluator.bundleEnd / 1000L;
                                if (filter.OooOooo()) {
                                    seconds = evaluator.bundleStart / 1000L;
                                }
                                Integer filterKey = filterId;
                                if (dynamicTimestamps.containsKey(filterKey)) {
                                    dynamicTimestamps.put(filterKey, seconds);
                                }
                                if (sequenceTimestamps.containsKey(filterKey)) {
                                    sequenceTimestamps.put(filterKey, seconds);
                                }
                            }
                        }
                    }
                    AudienceResult audienceResult = new AudienceResult(evaluator, evaluator.appId, stored, resultBits,
                            evaluatedBits, dynamicTimestamps, sequenceTimestamps);
                    evaluator.audienceResults.put(id, audienceResult);
                }
            }

            if (!events.isEmpty()) {
                ExtendedParamsResolver resolver = new ExtendedParamsResolver(evaluator);
                SimpleArrayMap filtersByEvent = new ArrayMap<>();
                Iterator eventIterator = events.iterator();
                while (eventIterator.hasNext()) {
                    o0O0o0 rawEvent = (o0O0o0) eventIterator.next();
                    // Events the resolver returns null for are skipped.
                    o0O0o0 event = resolver.resolve(rawEvent, evaluator.appId);
                    if (event == null) {
                        continue;
                    }
                    EventDatabase aggregateDatabase = evaluatorOwner.getDatabase();
                    String aggregateAppId = evaluator.appId;
                    String resolvedName = event.OooOoOO();
                    // The aggregate is looked up by the raw name, incremented and stored before
                    // the filters run.
                    EventAggregate existing = aggregateDatabase.getEventAggregate(aggregateAppId, rawEvent.OooOoOO());
                    EventAggregate aggregate;
                    if (existing == null) {
                        MeasurementCore aggregateCore = aggregateDatabase.core;
                        aggregateCore.getLogger().warning
                                .logArgs(MeasurementLogger.appIdForLog(aggregateAppId), aggregateCore.getNameFormatter().formatEvent(resolvedName),
                                        "Event aggregate wasn't created during raw event logging. appId, event");
                        aggregate = new EventAggregate(aggregateAppId, rawEvent.OooOoOO(), 1L, 1L, 1L, rawEvent.OooOo0o(),
                                0L, null, null, null, null);
                    } else {
                        aggregate = new EventAggregate(existing.appId, existing.name, existing.lifetimeCount + 1L,
                                existing.currentBundleCount + 1L, existing.currentSessionCount + 1L,
                                existing.lastFireTimestamp, existing.lastBundledTimestamp, existing.lastBundledDay,
                                existing.lastSampledEventId, existing.lastSamplingRate, existing.lastExemptFromSampling);
                    }
                    evaluatorOwner.getDatabase().storeEventAggregate(aggregate);
                    long eventCountSoFar = aggregate.lifetimeCount;
                    String eventName = event.OooOoOO();
                    // Filters are cached per event name for this bundle.
                    Map filtersForEvent = (Map) filtersByEvent.get(eventName);
                    if (filtersForEvent == null) {
                        EventDatabase filterDatabase = evaluatorOwner.getDatabase();
                        MeasurementCore filterCore = filterDatabase.core;
                        String filterAppId = evaluator.appId;
                        filterDatabase.assertInitialized();
                        filterDatabase.checkOnWorkerThread();
                        Preconditions.checkNotEmpty(filterAppId);
                        Preconditions.checkNotEmpty(eventName);
                        ArrayMap loadedFilters = new ArrayMap<>();
                        filtersForEvent = loadedFilters;
                        SQLiteDatabase sqlDatabase = filterDatabase.getWritableDatabase();
                        Cursor cursor = null;
                        try {
                            cursor = sqlDatabase.query("event_filters", new String[]{"audience_id", "data"},
                                    "app_id=? AND event_name=?", new String[]{filterAppId, eventName}, null, null, null);
                            if (!cursor.moveToFirst()) {
                                filtersForEvent = Collections.emptyMap();
                            } else {
                                do {
                                    byte[] blob = cursor.getBlob(1);
                                    o0oOOo_2 filter;
                                    try {
                                        filter = (o0oOOo_2) ((oo00oO_2) BundleSerializer.mergeFrom(o0oOOo_2.OooOo0O(), blob)).OooO0oO();
                                    } catch (IOException e) {
                                        filterCore.getLogger().error
                                                .logArgs(MeasurementLogger.appIdForLog(filterAppId), e, "Failed to merge filter. appId");
                                        continue;
                                    }
                                    Integer audienceId = cursor.getInt(0);
                                    List audienceFilters = (List) loadedFilters.get(audienceId);
                                    if (audienceFilters == null) {
                                        audienceFilters = new ArrayList<>();
                                        loadedFilters.put(audienceId, audienceFilters);
                                    }
                                    audienceFilters.add(filter);
                                } while (cursor.moveToNext());
                            }
                        } catch (SQLiteException e) {
                            filterCore.getLogger().error
                                    .logArgs(MeasurementLogger.appIdForLog(filterAppId), e, "Database error querying filters. appId");
                            filtersForEvent = Collections.emptyMap();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        filtersByEvent.put(eventName, filtersForEvent);
                    }
                    for (Integer audienceId : (Set<Integer>) filtersForEvent.keySet()) {
                        int id = audienceId;
                        HashSet failed = evaluator.failedAudiences;
                        Integer key = id;
                        // Audiences that failed earlier in this bundle are skipped.
                        if (failed.contains(key)) {
                            evaluatorCore.getLogger().verbose.logArg(key, "Skipping failed audience ID");
                            continue;
                        }
                        Iterator filterIterator = ((List) filtersForEvent.get(key)).iterator();
                        boolean passed = true;
                        while (filterIterator.hasNext()) {
                            o0oOOo_2 filter = (o0oOOo_2) filterIterator.next();
                            EventFilterEvaluator filterEvaluator = new EventFilterEvaluator(evaluator, evaluator.appId, id, filter);
                            Long start = evaluator.bundleStart;
                            Long end = evaluator.bundleEnd;
                            int filterId = filter.OooOo0();
                            AudienceResult prior = (AudienceResult) evaluator.audienceResults.getOrDefault(id, null);
                            boolean alreadyEvaluated;
                            if (prior == null) {
                                alreadyEvaluated = false;
                            } else {
                                alreadyEvaluated = prior.evaluatedFilters.get(filterId);
                            }
                            passed = filterEvaluator.evaluate(start, end, event, eventCountSoFar, aggregate, alreadyEvaluated);
                            // The first failing filter marks the audience failed and stops its
                            // remaining filters.
                            if (!passed) {
                                evaluator.failedAudiences.add(id);
                                break;
                            }
                            evaluator.getAudienceResult(id).record(filterEvaluator);
                        }
                        if (!passed) {
                            evaluator.failedAudiences.add(id);
                        }
                    }
                }
            }

            if (!properties.isEmpty()) {
                SimpleArrayMap filtersByProperty = new ArrayMap<>();
                Iterator propertyIterator = properties.iterator();
                while (propertyIterator.hasNext()) {
                    o0OOO0OO property = (o0OOO0OO) propertyIterator.next();
                    String propertyName = property.OooOoO0();
                    Map filtersForProperty = (Map) filtersByProperty.get(propertyName);
                    if (filtersForProperty == null) {
                        EventDatabase filterDatabase = evaluatorOwner.getDatabase();
                        MeasurementCore filterCore = filterDatabase.core;
                        String filterAppId = evaluator.appId;
                        filterDatabase.assertInitialized();
                        filterDatabase.checkOnWorkerThread();
                        Preconditions.checkNotEmpty(filterAppId);
                        Preconditions.checkNotEmpty(propertyName);
                        ArrayMap loadedFilters = new ArrayMap<>();
                        SQLiteDatabase sqlDatabase = filterDatabase.getWritableDatabase();
                        Cursor cursor = null;
                        try {
                            cursor = sqlDatabase.query("property_filters", new String[]{"audience_id", "data"},
                                    "app_id=? AND property_name=?", new String[]{filterAppId, propertyName}, null, null, null);
                            if (!cursor.moveToFirst()) {
                                filtersForProperty = Collections.emptyMap();
                            } else {
                                do {
                                    byte[] blob = cursor.getBlob(1);
                                    o0OoOoOo filter;
                                    try {
                                        filter = (o0OoOoOo) ((o0O000O) BundleSerializer.mergeFrom(o0OoOoOo.OooOo0O(), blob)).OooO0oO();
                                    } catch (IOException e) {
                                        filterCore.getLogger().error
                                                .logArgs(MeasurementLogger.appIdForLog(filterAppId), e, "Failed to merge filter");
                                        continue;
                                    }
                                    Integer audienceId = cursor.getInt(0);
                                    List audienceFilters = (List) loadedFilters.get(audienceId);
                                    if (audienceFilters == null) {
                                        audienceFilters = new ArrayList<>();
                                        loadedFilters.put(audienceId, audienceFilters);
                                    }
                                    audienceFilters.add(filter);
                                } while (cursor.moveToNext());
                                filtersForProperty = loadedFilters;
                            }
                        } catch (SQLiteException e) {
                            filterCore.getLogger().error
                                    .logArgs(MeasurementLogger.appIdForLog(filterAppId), e, "Database error querying filters. appId");
                            filtersForProperty = Collections.emptyMap();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        filtersByProperty.put(propertyName, filtersForProperty);
                    }
                    for (Integer audienceId : (Set<Integer>) filtersForProperty.keySet()) {
                        int id = audienceId;
                        HashSet failed = evaluator.failedAudiences;
                        Integer key = id;
                        if (failed.contains(key)) {
                            evaluatorCore.getLogger().verbose.logArg(key, "Skipping failed audience ID");
                            continue;
                        }
                        Iterator filterIterator = ((List) filtersForProperty.get(key)).iterator();
                        boolean passed = true;
                        while (filterIterator.hasNext()) {
                            o0OoOoOo filter = (o0OoOoOo) filterIterator.next();
                            if (Log.isLoggable(evaluatorCore.getLogger().getLogTag(), 2)) {
                                LogChannel verbose = evaluatorCore.getLogger().verbose;
                                Integer audienceKey = id;
                                Integer filterKey;
                                if (filter.OooOoo()) {
                                    filterKey = filter.OooOo00();
                                } else {
                                    filterKey = null;
                                }
                                verbose.logFormatted("Evaluating filter. audience, filter, property", audienceKey, filterKey,
                                        evaluatorCore.getNameFormatter().formatUserProperty(filter.OooOo()));
                                evaluatorCore.getLogger().verbose
                                        .logArg(evaluatorOwner.getSerializer().describePropertyFilter(filter), "Filter definition");
                            }
                            // Property filters need an id of at most 256; otherwise the audience
                            // fails.
                            if (!filter.OooOoo() || filter.OooOo00() > 256) {
                                evaluatorCore.getLogger().warning
                                        .logArgs(MeasurementLogger.appIdForLog(evaluator.appId),
                                                String.valueOf(filter.OooOoo() ? Integer.valueOf(filter.OooOo00()) : null),
                                                "Invalid property filter ID. appId, id");
                                passed = false;
                                break;
                            }
                            PropertyFilterEvaluator filterEvaluator = new PropertyFilterEvaluator(evaluator, evaluator.appId, id, filter);
                            Long start = evaluator.bundleStart;
                            Long end = evaluator.bundleEnd;
                            int filterId = filter.OooOo00();
                            AudienceResult prior = (AudienceResult) evaluator.audienceResults.getOrDefault(id, null);
                            boolean alreadyEvaluated;
                            if (prior == null) {
                                alreadyEvaluated = false;
                            } else {
                                alreadyEvaluated = prior.evaluatedFilters.get(filterId);
                            }
                            passed = filterEvaluator.evaluate(start, end, property, alreadyEvaluated);
                            if (!passed) {
                                evaluator.failedAudiences.add(id);
                                break;
                            }
                            evaluator.getAudienceResult(id).record(filterEvaluator);
                        }
                        if (!passed) {
                            evaluator.failedAudiences.add(id);
                        }
                    }
                }
            }

            ArrayList audienceResultList = new ArrayList<>();
            Set resultKeys = evaluator.audienceResults.keySet();
            HashSet failedAudiences = evaluator.failedAudiences;
            // Removing keys from the ArrayMap key set also removes those entries from the result
            // map.
            resultKeys.removeAll(failedAudiences);
            Iterator resultIterator = resultKeys.iterator();
            while (resultIterator.hasNext()) {
                int id = (Integer) resultIterator.next();
                SimpleArrayMap results = evaluator.audienceResults;
                Integer key = id;
                AudienceResult audienceResult = (AudienceResult) results.get(key);
                Preconditions.checkNotNull(audienceResult);
                o0O0OOOo builtResult = audienceResult.build(id);
                audienceResultList.add(builtResult);
                EventDatabase resultDatabase = evaluatorOwner.getDatabase();
                MeasurementCore resultCore = resultDatabase.core;
                String resultAppId = evaluator.appId;
                oO0O0O0o currentResult = builtResult.OooOo0o();
                resultDatabase.assertInitialized();
                resultDatabase.checkOnWorkerThread();
                Preconditions.checkNotEmpty(resultAppId);
                Preconditions.checkNotNull(currentResult);
                byte[] data = currentResult.OooO0oO();
                ContentValues values = new ContentValues();
                values.put("app_id", resultAppId);
                values.put("audience_id", key);
                values.put("current_results", data);
                try {
                    // Conflict mode 5 (CONFLICT_REPLACE) overwrites the previous results of the
                    // audience.
                    if (resultDatabase.getWritableDatabase().insertWithOnConflict("audience_filter_values", null, values, 5)
                            == -1L) {
                        resultCore.getLogger().error
                                .logArg(MeasurementLogger.appIdForLog(resultAppId), "Failed to insert filter results (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    resultCore.getLogger().error
                            .logArgs(MeasurementLogger.appIdForLog(resultAppId), e, "Error storing filter results. appId");
                }
            }
            bundleBuilder.OooO();
            o0OO0.o0OoOo0((o0OO0) bundleBuilder.OooOOoo, audienceResultList);

            // Sampling runs only when it is enabled for the app.
            if (getConfig().isSamplingEnabled(collector.bundle.o000Oo00())) {
                HashMap aggregates = new HashMap<>();
                ArrayList keptEvents = new ArrayList<>();
                Random random = getUtils().getSecureRandom();
                for (int k = 0; k < ((o0OO0) bundleBuilder.OooOOoo).o000OoO(); k++) {
                    o0O0o00O eventBuilder = (o0O0o00O) ((o0OO0) bundleBuilder.OooOOoo).o0OoO0o(k).OooOO0();
                    // _ep events are kept only when their base event's aggregate exists and has no
                    // lastSampledEventId. They copy _sr (when above 1) and _efs from it.
                    if (eventBuilder.OooOOO().equals("_ep")) {
                        checkInitialized(utils);
                        String baseName = (String) BundleSerializer.getParamValue((o0O0o0) eventBuilder.OooO0oO(), "_en");
                        EventAggregate aggregate = (EventAggregate) aggregates.get(baseName);
                        if (aggregate == null) {
                            checkInitialized(database);
                            String aggregateAppId = collector.bundle.o000Oo00();
                            Preconditions.checkNotNull(baseName);
                            aggregate = database.getEventAggregate(aggregateAppId, baseName);
                            if (aggregate != null) {
                                aggregates.put(baseName, aggregate);
                            }
                        }
                        if (aggregate != null && aggregate.lastSampledEventId == null) {
                            Long samplingRate = aggregate.lastSamplingRate;
                            if (samplingRate != null && samplingRate > 1L) {
                                checkInitialized(utils);
                                BundleSerializer.setParam(eventBuilder, "_sr", aggregate.lastSamplingRate);
                            }
                            Boolean exempt = aggregate.lastExemptFromSampling;
                            if (exempt != null && exempt) {
                                checkInitialized(utils);
                                BundleSerializer.setParam(eventBuilder, "_efs", 1L);
                            }
                            keptEvents.add((o0O0o0) eventBuilder.OooO0oO());
                        }
                        bundleBuilder.OooOO0o(k, eventBuilder);
                        continue;
                    }

                    checkInitialized(configCache);
                    String offsetAppId = collector.bundle.o000Oo00();
                    String offsetSetting = configCache.getSetting(offsetAppId, "measurement.account.time_zone_offset_minutes");
                    long offsetMinutes = 0L;
                    if (!TextUtils.isEmpty(offsetSetting)) {
                        try {
                            offsetMinutes = Long.parseLong(offsetSetting);
                        } catch (NumberFormatException e) {
                            configCache.core.getLogger().warning
                                    .logArgs(MeasurementLogger.appIdForLog(offsetAppId), e, "Unable to parse timezone offset. appId");
                        }
                    }
                    getUtils();
                    long timestamp = eventBuilder.OooOO0O();
                    long offsetMillis = offsetMinutes * 60000L;
                    // For example, a 60-minute offset with timestamp 86,000,000 gives (3,600,000 +
                    // 86,000,000) / 86,400,000 = 1.
                    long day = (offsetMillis + timestamp) / 86400000L;
                    o0O0o0 builtEvent = (o0O0o0) eventBuilder.OooO0oO();
                    Long one = 1L;
                    // debug events are never sampled out
                    boolean debugEvent = false;
                    if (!TextUtils.isEmpty("_dbg")) {
                        Iterator paramIterator = builtEvent.OooOoo0().iterator();
                        while (paramIterator.hasNext()) {
                            o0OO000 param = (o0OO000) paramIterator.next();
                            if ("_dbg".equals(param.OooOoO())) {
                                debugEvent = one.equals(param.OooOo0o());
                                break;
                            }
                        }
                    }
                    int sampleRate;
                    if (debugEvent) {
                        sampleRate = 1;
                    } else {
                        checkInitialized(configCache);
                        sampleRate = configCache.getSampleRate(collector.bundle.o000Oo00(), eventBuilder.OooOOO());
                    }
                    // A non-positive rate keeps the event, with a warning.
                    if (sampleRate <= 0) {
                        getLogger().warning
                                .logArgs(eventBuilder.OooOOO(), sampleRate, "Sample rate must be positive. event, rate");
                        keptEvents.add((o0O0o0) eventBuilder.OooO0oO());
                        bundleBuilder.OooOO0o(k, eventBuilder);
                        continue;
                    }
                    EventAggregate aggregate = (EventAggregate) aggregates.get(eventBuilder.OooOOO());
                    if (aggregate == null) {
                        checkInitialized(database);
                        aggregate = database.getEventAggregate(collector.bundle.o000Oo00(), eventBuilder.OooOOO());
                        if (aggregate == null) {
                            getLogger().warning
                                    .logArgs(collector.bundle.o000Oo00(), eventBuilder.OooOOO(),
                                            "Event being bundled has no eventAggregate. appId, eventName");
                            aggregate = new EventAggregate(collector.bundle.o000Oo00(), eventBuilder.OooOOO(), 1L, 1L, 1L,
                                    eventBuilder.OooOO0O(), 0L, null, null, null, null);
                        }
                    }
                    checkInitialized(utils);
                    Long eventId = (Long) BundleSerializer.getParamValue((o0O0o0) eventBuilder.OooO0oO(), "_eid");
                    boolean hasEventId = eventId != null;
                    // A rate of 1 keeps the event, and clears stale sampling info on the aggregate
                    // when the event has an _eid.
                    if (sampleRate == 1) {
                        keptEvents.add((o0O0o0) eventBuilder.OooO0oO());
                        if (hasEventId && (aggregate.lastSampledEventId != null
                                || (aggregate.lastSamplingRate != null || aggregate.lastExemptFromSampling != null))) {
                            EventAggregate reset = aggregate.withSampling(null, null, null);
                            aggregates.put(eventBuilder.OooOOO(), reset);
                        }
                        bundleBuilder.OooOO0o(k, eventBuilder);
                        continue;
                    }
                    // About one in sampleRate events is kept and tagged with _sr; for example, a
                    // rate of 10 keeps about one in ten.
                    if (random.nextInt(sampleRate) == 0) {
                        checkInitialized(utils);
                        Long rate = (long) sampleRate;
                        BundleSerializer.setParam(eventBuilder, "_sr", rate);
                        keptEvents.add((o0O0o0) eventBuilder.OooO0oO());
                        if (hasEventId) {
                            aggregate = aggregate.withSampling(null, rate, null);
                        }
                        aggregates.put(eventBuilder.OooOOO(), aggregate.withBundled(eventBuilder.OooOO0O(), day));
                    } else {
                        Long lastDay = aggregate.lastBundledDay;
                        long lastBundledDay;
                        if (lastDay != null) {
                            lastBundledDay = lastDay;
                        } else {
                            getUtils();
                            lastBundledDay = (offsetMillis + eventBuilder.OooOO0()) / 86400000L;
                        }
                        // the first event of a new day is kept and marked exempt from sampling
                        if (lastBundledDay != day) {
                            checkInitialized(utils);
                            BundleSerializer.setParam(eventBuilder, "_efs", 1L);
                            checkInitialized(utils);
                            Long rate = (long) sampleRate;
                            BundleSerializer.setParam(eventBuilder, "_sr", rate);
                            keptEvents.add((o0O0o0) eventBuilder.OooO0oO());
                            if (hasEventId) {
                                aggregate = aggregate.withSampling(null, rate, Boolean.TRUE);
                            }
                            aggregates.put(eventBuilder.OooOOO(), aggregate.withBundled(eventBuilder.OooOO0O(), day));
                        } else if (hasEventId) {
                            aggregates.put(eventBuilder.OooOOO(), aggregate.withSampling(eventId, null, null));
                        }
                    }
                    bundleBuilder.OooOO0o(k, eventBuilder);
                }
                // The event list is rebuilt only when some event was dropped.
                if (keptEvents.size() < ((o0OO0) bundleBuilder.OooOOoo).o000OoO()) {
                    bundleBuilder.OooO();
                    o0OO0.o0OOO0o((o0OO0) bundleBuilder.OooOOoo);
                    bundleBuilder.OooOOo0(keptEvents);
                }
                Iterator aggregateIterator = aggregates.entrySet().iterator();
                while (aggregateIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) aggregateIterator.next();
                    checkInitialized(database);
                    database.storeEventAggregate((EventAggregate) entry.getValue());
                }
            }

            String bundleOwnerId = collector.bundle.o000Oo00();
            checkInitialized(database);
            ConfigRecord appInfo = database.getAppInfo(bundleOwnerId);
            if (appInfo == null) {
                getLogger().error
                        .logArg(MeasurementLogger.appIdForLog(collector.bundle.o000Oo00()), "Bundling raw events w/o app info. appId");
            } else {
                MeasurementCore appCore = appInfo.owner;
                if (((o0OO0) bundleBuilder.OooOOoo).o000OoO() > 0) {
                    ConsentService scheduler = appCore.scheduler;
                    MeasurementCore.requireComponentReady(scheduler);
                    scheduler.checkOnWorkerThread();
                    long previousTimestamp = appInfo.lastBundleTime;
                    // The previous bundle time is set, or cleared when it is 0; the corrected time
                    // takes its place when non-zero.
                    if (previousTimestamp != 0L) {
                        bundleBuilder.OooO();
                        o0OO0.o00000OO((o0OO0) bundleBuilder.OooOOoo, previousTimestamp);
                    } else {
                        bundleBuilder.OooOo0o();
                    }
                    ConsentService correctedScheduler = appCore.scheduler;
                    MeasurementCore.requireComponentReady(correctedScheduler);
                    correctedScheduler.checkOnWorkerThread();
                    long correctedTimestamp = appInfo.lastBundleCorrectedTimestamp;
                    if (correctedTimestamp != 0L) {
                        previousTimestamp = correctedTimestamp;
                    }
                    if (previousTimestamp != 0L) {
                        bundleBuilder.OooO();
                        o0OO0.o00000O0((o0OO0) bundleBuilder.OooOOoo, previousTimestamp);
                    } else {
                        bundleBuilder.OooOo();
                    }
                    ConsentService indexScheduler = appCore.scheduler;
                    MeasurementCore.requireComponentReady(indexScheduler);
                    indexScheduler.checkOnWorkerThread();
                    // The index wraps to 0 past 2,147,483,647, with an alert log.
                    long nextIndex = appInfo.bundleIndex + 1L;
                    if (nextIndex > 2147483647L) {
                        MeasurementLogger appLog = appCore.diagnostics;
                        MeasurementCore.requireComponentReady(appLog);
                        LoggableString safeAppId = MeasurementLogger.appIdForLog(appInfo.appId);
                        appLog.alertChannel.logArg(safeAppId, "Bundle index overflow. appId");
                        nextIndex = 0L;
                    }
                    // changedFlag set to true makes storeAppInfo write the new index and times.
                    appInfo.changedFlag = true;
                    appInfo.bundleIndex = nextIndex;
                    ConsentService readScheduler = appCore.scheduler;
                    MeasurementCore.requireComponentReady(readScheduler);
                    readScheduler.checkOnWorkerThread();
                    int bundleIndex = (int) appInfo.bundleIndex;
                    bundleBuilder.OooO();
                    o0OO0.OooooOo((o0OO0) bundleBuilder.OooOOoo, bundleIndex);
                    appInfo.setBundleStartTime(((o0OO0) bundleBuilder.OooOOoo).o000O0oO());
                    appInfo.setBundleEndTime(((o0OO0) bundleBuilder.OooOOoo).o000O0Oo());
                    String bundleTag = appInfo.getBundleTag();
                    if (bundleTag != null) {
                        bundleBuilder.OooOOO0(bundleTag);
                    } else {
                        bundleBuilder.OooOo0();
                    }
                    checkInitialized(database);
                    database.storeAppInfo(appInfo);
                }
            }

            if (((o0OO0) bundleBuilder.OooOOoo).o000OoO() > 0) {
                checkInitialized(configCache);
                o0O00o00 measurementConfig = configCache.getMeasurementConfig(collector.bundle.o000Oo00());
                // The config version is set; with no versioned config, -1 is used when OooOoO() is
                // empty, otherwise only a warning is logged.
                if (measurementConfig != null && measurementConfig.Oooo0o()) {
                    long configVersion = measurementConfig.OooOo0O();
                    bundleBuilder.OooO();
                    o0OO0.o00ooo((o0OO0) bundleBuilder.OooOOoo, configVersion);
                } else if (collector.bundle.OooOoO().isEmpty()) {
                    bundleBuilder.OooO();
                    o0OO0.o00ooo((o0OO0) bundleBuilder.OooOOoo, -1L);
                } else {
                    getLogger().warning
                            .logArg(MeasurementLogger.appIdForLog(collector.bundle.o000Oo00()),
                                    "Did not find measurement config or missing version info. appId");
                }
                checkInitialized(database);
                EventDatabase queueDatabase = database;
                MeasurementCore queueCore = queueDatabase.core;
                o0OO0 bundle = (o0OO0) bundleBuilder.OooO0oO();
                queueDatabase.checkOnWorkerThread();
                queueDatabase.assertInitialized();
                Preconditions.checkNotEmpty(bundle.o000Oo00());
                Preconditions.checkState(bundle.o0000Oo0());
                queueDatabase.prepareForWrite();
                long now = queueCore.getClock().currentTimeMillis();
                long bundleEndTimestamp = bundle.o000O0Oo();
                ConfigFlag uploadSpan = ConfigFlagRegistry.MAX_UPLOAD_TIME_SPAN;
                // Only warns when the end time falls outside now ± MAX_UPLOAD_TIME_SPAN; the
                // bundle is still stored.
                if (bundleEndTimestamp < now - (Long) uploadSpan.get(null)
                        || bundle.o000O0Oo() > (Long) uploadSpan.get(null) + now) {
                    queueCore.getLogger().warning
                            .logFormatted("Storing bundle outside of the max uploading time span. appId, now, timestamp",
                                    MeasurementLogger.appIdForLog(bundle.o000Oo00()), now, bundle.o000O0Oo());
                }
                byte[] data = bundle.OooO0oO();
                try {
                    BundleSerializer serializer = queueDatabase.app.utils;
                    checkInitialized(serializer);
                    // The bundle is compressed before insert; a serialization failure is logged as
                    // data loss.
                    byte[] compressed = serializer.compress(data);
                    queueCore.getLogger().verbose.logArg(compressed.length, "Saving bundle, size");
                    ContentValues values = new ContentValues();
                    values.put("app_id", bundle.o000Oo00());
                    values.put("bundle_end_timestamp", Long.valueOf(bundle.o000O0Oo()));
                    values.put("data", compressed);
                    values.put("has_realtime", Integer.valueOf(hasRealtime));
                    if (bundle.o0000o()) {
                        values.put("retry_count", Integer.valueOf(bundle.o000Ooo()));
                    }
                    try {
                        if (queueDatabase.getWritableDatabase().insert("queue", null, values) == -1L) {
                            queueCore.getLogger().error
                                    .logArg(MeasurementLogger.appIdForLog(bundle.o000Oo00()), "Failed to insert bundle (got -1). appId");
                        }
                    } catch (SQLiteException e) {
                        queueCore.getLogger().error
                                .logArgs(MeasurementLogger.appIdForLog(bundle.o000Oo00()), e, "Error storing bundle. appId");
                    }
                } catch (IOException e) {
                    queueCore.getLogger().error
                            .logArgs(MeasurementLogger.appIdForLog(bundle.o000Oo00()), e, "Data loss. Failed to serialize bundle. appId");
                }
            }

            checkInitialized(database);
            EventDatabase rawDatabase = database;
            ArrayList rowIds = collector.rowIds;
            Preconditions.checkNotNull(rowIds);
            rawDatabase.checkOnWorkerThread();
            rawDatabase.assertInitialized();
            // Builds the where clause from the collected row ids; for example, ids 4 and 9 give
            // "rowid in (4,9)".
            StringBuilder where = new StringBuilder("rowid in (");
            for (int k = 0; k < rowIds.size(); k++) {
                if (k != 0) {
                    where.append(",");
                }
                where.append(((Long) rowIds.get(k)).longValue());
            }
            where.append(")");
            int deleted = rawDatabase.getWritableDatabase().delete("raw_events", where.toString(), null);
            // A count mismatch is only logged.
            if (deleted != rowIds.size()) {
                rawDatabase.core.getLogger().error
                        .logArgs(deleted, rowIds.size(), "Deleted fewer rows from raw events table than expected");
            }
            checkInitialized(database);
            EventDatabase metadataDatabase = database;
            SQLiteDatabase sqlDatabase = metadataDatabase.getWritableDatabase();
            try {
                // Removes metadata rows that no remaining raw event of the app still references.
                sqlDatabase.execSQL("delete from raw_events_metadata where app_id=? and metadata_fingerprint not in (select distinct metadata_fingerprint from raw_events where app_id=?)",
                        new String[]{bundleOwnerId, bundleOwnerId});
            } catch (SQLiteException e) {
                metadataDatabase.core.getLogger().error
                        .logArgs(MeasurementLogger.appIdForLog(bundleOwnerId), e, "Failed to remove unused event metadata. appId");
            }
            checkInitialized(database);
            // Commits when every step above completed; the finally block ends the transaction.
            database.setTransactionSuccessful();
            return true;
        } finally {
            checkInitialized(database);
            database.endTransaction();
        }
    }

}
