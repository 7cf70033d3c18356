/*
 * Holds the process-wide measurement core, which getInstance creates once under a class lock.
 * Later calls can only change the data-collection default. The constructor reads flags from the
 * init bundle and sets up the preferences, logger, utilities and other components in a fixed
 * order. It registers activity lifecycle callbacks when the context belongs to an Application,
 * then queues a j71 task on the executor. Getters throw IllegalStateException for a missing or
 * uninitialized component. getDataCollectionStatus and isMeasurementEnabled must run on the
 * executor thread; they combine stored, manifest, init-bundle and permission state into the
 * collection decision.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import app.crypto.SharedHelpers;

import callbacks.IndexedCallback;

import com.google.android.gms.internal.ads.j71;
import com.google.android.gms.internal.measurement.oO000;
import com.google.android.gms.internal.measurement.oO000O0O;
import com.google.android.gms.internal.measurement.oO000OOo;
import com.google.android.gms.internal.measurement.oO00OOO;
import com.google.android.gms.internal.measurement.oO00OOOo;
import com.google.android.gms.internal.measurement.oO00o00;
import com.google.android.gms.internal.measurement.o000OOo0_2;

import holders.AppLoggerHolder;

import java.util.concurrent.atomic.AtomicInteger;

import logging.AppLogger;

import org.checkerframework.dataflow.qual.Pure;

import providers.ContextSupplier;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import com.google.android.gms.common.wrappers.InstantApps;

public final class MeasurementCore implements ComponentHost {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully built core; it is written
     * only under the class lock.
     */
    public static volatile MeasurementCore instance;
    public final String appId;
    public final String appInstanceId;
    public final AppConfig analyticsHelper;
    public Uploader uploader;
    public final Analytics sessionManager;
    public final EngagementStore engagementStore;
    public RemoteConfigCache settings;
    public final TaskExecutor executor;
    public final CrashHandler crashHandler;
    /**
     * Taken from the init bundle's measurementEnabled entry; null means unset, and
     * getDataCollectionStatus then falls through to the default check.
     */
    public Boolean measurementEnabledFlag;
    public final long startTimeMillis;
    /**
     * Set from the bundle's measurementDeactivated entry; true makes getDataCollectionStatus
     * return 2.
     */
    public Boolean measurementDeactivated;
    public final MainThreadHandlerOwner handlerOwner;
    public final MeasurementLogger diagnostics;
    public final SharedPrefs preferencesComponent;
    public final EventNameResolver formatter;
    public LocalDatabaseStore localDatabase;
    /**
     * Set to true in the constructor; while false, getDataCollectionStatus returns 8 before
     * consulting any stored or manifest setting.
     */
    public volatile boolean ready;
    /**
     * Starts false, and isMeasurementEnabled throws until it becomes true.
     */
    public boolean initialized;
    public final Context context;
    public final String originName;
    public final String configName;
    public final MeasurementFrontend lifecycleTracker;
    public final MeasurementUtils permissionUtils;
    public ConsentService scheduler;
    public final AppLogger appLogger;
    /**
     * Incremented by each ManagedComponent constructor, so it counts the components created for
     * this core.
     */
    public int componentCount;
    /**
     * Incremented once for each ManagedComponent that initialize marks initialized.
     */
    public final AtomicInteger activeOperations;
    public final Clock clock;
    /**
     * Volatile because getInstance may overwrite it on a later call from any thread; null means no
     * default was given.
     */
    public volatile Boolean dataCollectionDefault;
    public final boolean analyticsEnabledDefault;
    /**
     * Elapsed-realtime of the last permission check; zero forces isMeasurementEnabled to check
     * again.
     */
    public long lastPermissionCheckMs;
    /**
     * Cached result of isMeasurementEnabled; once true, it is returned without any further check.
     */
    public Boolean measurementActive;
    // Device facts, the account-type cache and the service-use decision read while bundles are built.
    public final DeviceInfo deviceInfo = new DeviceInfo(this);
    public final PersistedState persistedState = new PersistedState(this);
    public final ServiceClient serviceClient = new ServiceClient(this);

    public MeasurementCore(InitOptions options) {
        this.initialized = false;
        this.activeOperations = new AtomicInteger(0);
        Context context = options.context;
        this.appLogger = new AppLogger();
        // Published through a static holder so code outside this class can reach the logger; each
        // construction replaces the holder's value.
        AppLoggerHolder.current = this.appLogger;
        this.context = context;
        this.appId = options.appId;
        this.appInstanceId = options.appInstanceId;
        this.configName = options.configName;
        this.analyticsEnabledDefault = options.analyticsEnabledDefault;
        this.dataCollectionDefault = options.dataCollectionDefault;
        this.originName = options.originName;
        this.ready = true;
        o000OOo0_2 initParams = options.initParams;
        if (initParams != null) {
            BaseBundle bundle = initParams.OooOo;
            if (bundle != null) {
                Object enabled = bundle.get("measurementEnabled");
                // Only Boolean values are taken; a missing key or a value of another type leaves
                // the field null.
                if (enabled instanceof Boolean) {
                    this.measurementEnabledFlag = (Boolean) enabled;
                }
                Object deactivated = initParams.OooOo.get("measurementDeactivated");
                if (deactivated instanceof Boolean) {
                    this.measurementDeactivated = (Boolean) deactivated;
                }
            }
        }
        // Double-checked under the oO00OOO.OooO0o lock: a new oO000 is built only when none exists
        // or its OooO00o is not this application context, and OooO0oo is then incremented.
        if (oO00OOO.OooO0oO == null && this.context != null) {
            synchronized (oO00OOO.OooO0o) {
                if (oO00OOO.OooO0oO == null) {
                    synchronized (oO00OOO.OooO0o) {
                        oO000 existing = oO00OOO.OooO0oO;
                        Context applicationContext = this.context.getApplicationContext();
                        // Falls back to the given context when it reports no application context.
                        if (applicationContext == null) {
                            applicationContext = this.context;
                        }
                        if (existing == null || existing.OooO00o != applicationContext) {
                            oO000O0O.OooO0OO();
                            oO00OOOo.OooO0O0();
                            oO000OOo.OooO0OO();
                            oO00o00 wrapped = SharedHelpers.wrapIfNotSerializable(new ContextSupplier(applicationContext));
                            oO00OOO.OooO0oO = new oO000(applicationContext, wrapped);
                            oO00OOO.OooO0oo.incrementAndGet();
                        }
                    }
                }
            }
        }
        this.clock = DefaultClock.getInstance();
        Long startTime = options.startTimeMillis;
        // A caller-supplied start time takes precedence; otherwise wall-clock time at construction
        // is used.
        this.startTimeMillis = startTime != null ? startTime.longValue() : System.currentTimeMillis();
        this.analyticsHelper = new AppConfig(this);
        // Preferences, logger and utilities are each set up before being stored, and before the
        // components after them are built.
        SharedPrefs prefs = new SharedPrefs(this);
        prefs.setUp();
        this.preferencesComponent = prefs;
        MeasurementLogger logger = new MeasurementLogger(this);
        logger.setUp();
        this.diagnostics = logger;
        MeasurementUtils utils = new MeasurementUtils(this);
        utils.setUp();
        this.permissionUtils = utils;
        IndexedCallback callback = new IndexedCallback(12, this, 0);
        this.formatter = new EventNameResolver(callback);
        this.engagementStore = new EngagementStore(this);
        Analytics analytics = new Analytics(this);
        analytics.initialize();
        this.sessionManager = analytics;
        MeasurementFrontend frontend = new MeasurementFrontend(this);
        frontend.initialize();
        this.lifecycleTracker = frontend;
        MainThreadHandlerOwner handlerOwner = new MainThreadHandlerOwner(this);
        handlerOwner.initialize();
        this.handlerOwner = handlerOwner;
        CrashHandler crash = new CrashHandler(this);
        crash.setUp();
        this.crashHandler = crash;
        TaskExecutor executor = new TaskExecutor(this);
        executor.setUp();
        this.executor = executor;
        // True when there are no init parameters or their OooOOoo is 0; only then are the
        // lifecycle callbacks registered.
        boolean shouldClearEnabledState = initParams == null || initParams.OooOOoo == 0;
        if (this.context.getApplicationContext() instanceof Application) {
            // Throws if frontend.initialize left the tracker uninitialized, which happens when its
            // performInit returns true.
            requireInitialized(lifecycleTracker);
            if (lifecycleTracker.core.context.getApplicationContext() instanceof Application) {
                Application app = (Application) lifecycleTracker.core.context.getApplicationContext();
                // The listener is created once and reused, so the unregister call below can match
                // an earlier registration.
                if (lifecycleTracker.lifecycleCallbacks == null) {
                    lifecycleTracker.lifecycleCallbacks = new ActivityLifecycleListener(lifecycleTracker);
                }
                if (shouldClearEnabledState) {
                    // Unregistering first keeps the same listener from being registered twice;
                    // removing one that was never added has no effect.
                    app.unregisterActivityLifecycleCallbacks(lifecycleTracker.lifecycleCallbacks);
                    app.registerActivityLifecycleCallbacks(lifecycleTracker.lifecycleCallbacks);
                    MeasurementLogger logger2 = lifecycleTracker.core.diagnostics;
                    requireComponentReady(logger2);
                    logger2.verbose.log("Registered activity lifecycle callback");
                }
            }
        } else {
            // Contexts that are not an Application get no lifecycle callbacks, and the logger set
            // up earlier reports that.
            requireComponentReady(diagnostics);
            diagnostics.warning.log("Application context is not an Application");
        }
        // Queued last, so the task sees every component above fully constructed. It runs on the
        // executor's own schedule rather than inside this constructor.
        executor.enqueue(new j71(this, options));
    }

    public static MeasurementCore getInstance(Context context, o000OOo0_2 params, Long startTimeMillis) {
        // When either OooOo0O or OooOo0o is null, the parameters are rebuilt with five fields kept
        // and null passed for the other three.
        if (params != null && (params.OooOo0O == null || params.OooOo0o == null)) {
            params = new o000OOo0_2(params.OooOOo, params.OooOOoo, params.OooOo00, params.OooOo0, null, null, params.OooOo, null);
        }
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking on the class: only the first call that finds no instance builds
        // one, from its own context, params and start time.
        if (instance == null) {
            synchronized (MeasurementCore.class) {
                if (instance == null) {
                    InitOptions options = new InitOptions(context, params, startTimeMillis);
                    instance = new MeasurementCore(options);
                }
            }
        } else if (params != null) {
            // Later calls ignore the context and start time and apply only
            // dataCollectionDefaultEnabled, and only when the bundle contains that key. For
            // example, a bundle holding false makes getDataCollectionStatus return 7 when no
            // earlier setting is found.
            BaseBundle bundle = params.OooOo;
            if (bundle != null && bundle.containsKey("dataCollectionDefaultEnabled")) {
                Preconditions.checkNotNull(instance);
                instance.dataCollectionDefault = params.OooOo.getBoolean("dataCollectionDefaultEnabled");
            }
        }
        Preconditions.checkNotNull(instance);
        return instance;
    }

    /**
     * Checks existence only, not initialization.
     */
    public static final void requireCreated(InitializableComponent c) {
        if (c == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Same checks as requireComponentReady, for ManagedComponent, whose initialized flag is set by
     * initialize.
     */
    public static final void requireInitialized(ManagedComponent c) {
        if (c == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!c.initialized) {
            Class componentClass = c.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(
                    componentClass)));
        }
    }

    /**
     * The message names the component's class, e.g. "Component not initialized: class
     * app.measurement.TaskExecutor".
     */
    public static final void requireComponentReady(InitializableComponent c) {
        if (c == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!c.initialized) {
            Class componentClass = c.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(
                    componentClass)));
        }
    }

    // 0 means collection is enabled; any other value tells which setting turned it off.
    public final int getDataCollectionStatus() {
        // Must be called on the executor's thread. The first setting found wins, in
        // this order: deactivation (1, 2), not ready (8), stored preference (3), manifest flag
        // (4), init flag (5), data collection default (7). If none is set, the result is 0.
        requireComponentReady(executor);
        executor.checkThread();
        if (analyticsHelper.isCollectionDeactivated()) {
            return 1;
        }
        Boolean bool = measurementDeactivated;
        if (bool != null && bool.booleanValue()) {
            return 2;
        }
        requireComponentReady(executor);
        executor.checkThread();
        if (!ready) {
            return 8;
        }
        requireCreated(preferencesComponent);
        // A stored false gives 3 even when the manifest flag is true, because the stored value is
        // checked first.
        Boolean value = preferencesComponent.getStoredCollectionEnabled();
        if (value != null) {
            return value ? 0 : 3;
        }
        // For example, with nothing stored and the manifest flag false, the result is 4 whatever
        // measurementEnabledFlag and the default hold.
        value = analyticsHelper.getBooleanFlag("firebase_analytics_collection_enabled");
        if (value != null) {
            return value ? 0 : 4;
        }
        value = measurementEnabledFlag;
        if (value != null) {
            return value ? 0 : 5;
        }
        if (dataCollectionDefault != null) {
            return dataCollectionDefault ? 0 : 7;
        }
        return 0;
    }

    @Pure
    public final EngagementStore getEngagementStore() {
        // Checks only that the store exists; the field is final and always assigned in the
        // constructor.
        EngagementStore store = engagementStore;
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
        return store;
    }

    @Override
    @Pure
    public final AppLogger getEnvironment() {
        return appLogger;
    }

    /**
     * Called by ManagedComponent.initialize each time a component becomes initialized.
     */
    public final void incrementActiveOperations() {
        activeOperations.incrementAndGet();
    }

    @Pure
    public final AppConfig getAnalyticsHelper() {
        return analyticsHelper;
    }

    @Pure
    public final Uploader getUploader() {
        // The constructor does not assign uploader, so this throws "Component not created" until
        // it is assigned.
        requireComponentReady(uploader);
        return uploader;
    }

    public final boolean isCollectionActive() {
        // True only when no setting disables collection, so it carries the same executor-thread
        // requirement as getDataCollectionStatus.
        return getDataCollectionStatus() == 0;
    }

    @Pure
    public final RemoteConfigCache getSettings() {
        // settings and localDatabase are also left unassigned by the constructor, and both getters
        // require an initialized ManagedComponent.
        requireInitialized(settings);
        return settings;
    }

    @Pure
    public final LocalDatabaseStore getLocalDatabase() {
        requireInitialized(localDatabase);
        return localDatabase;
    }

    @Override
    @Pure
    public final Context getContext() {
        return context;
    }

    @Pure
    public final EventNameResolver getNameFormatter() {
        return formatter;
    }

    public final boolean isMeasurementEnabled() {
        // Must be called on the executor's thread after the core has been marked
        // initialized.
        if (!initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        requireComponentReady(executor);
        executor.checkThread();
        // A negative result is re-checked at most once a second.
        if (measurementActive == null || lastPermissionCheckMs == 0 || (!measurementActive.booleanValue() && Math.abs(SystemClock.elapsedRealtime() - lastPermissionCheckMs) > 1000)) {
            // The time is recorded before the checks, so a negative outcome waits a full second
            // from now before the next attempt.
            lastPermissionCheckMs = SystemClock.elapsedRealtime();
            requireCreated(permissionUtils);
            boolean hasInternet = permissionUtils.hasPermission("android.permission.INTERNET");
            // ACCESS_NETWORK_STATE is queried only when INTERNET is granted.
            boolean hasNetworkState = hasInternet && permissionUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE");
            if (hasNetworkState) {
                Context ctx = context;
                // Instant apps and an always-enabled config skip the receiver and service checks;
                // otherwise both must be present.
                hasNetworkState = InstantApps.isInstantApp(ctx) || analyticsHelper.isAlwaysEnabled() || (MeasurementUtils.hasReceiver(ctx) && MeasurementUtils.hasService(ctx));
            }
            measurementActive = hasNetworkState;
            if (measurementActive) {
                // With permissions in place, the configured app id decides. An id that fails
                // isAppIdValid still counts as active when secondaryAppId is non-empty. For
                // example, a failing id with an empty secondaryAppId gives false, which is checked
                // again after a second.
                String settingsAppId = getSettings().getAppId();
                RemoteConfigCache cfg = getSettings();
                cfg.checkInitialized();
                boolean match = permissionUtils.isAppIdValid(settingsAppId, cfg.secondaryAppId);
                if (!match) {
                    RemoteConfigCache cfg2 = getSettings();
                    cfg2.checkInitialized();
                    boolean missing = TextUtils.isEmpty(cfg2.secondaryAppId);
                    measurementActive = !missing;
                } else {
                    measurementActive = true;
                }
            }
        }
        return measurementActive;
    }

    @Override
    @Pure
    public final TaskExecutor getExecutor() {
        // Components reach the executor through this getter, which throws while the executor is
        // not initialized.
        requireComponentReady(executor);
        return executor;
    }

    @Override
    @Pure
    public final Clock getClock() {
        return clock;
    }

    @Pure
    public final ConsentService getScheduler() {
        requireComponentReady(scheduler);
        return scheduler;
    }

    @Override
    @Pure
    public final MeasurementLogger getLogger() {
        MeasurementLogger logger = diagnostics;
        requireComponentReady(logger);
        return logger;
    }

    public final DeviceInfo getDeviceInfo() {
        // deviceInfo must be initialized, while persistedState and serviceClient are returned by
        // their getters without any check.
        requireComponentReady(deviceInfo);
        return deviceInfo;
    }

    public final PersistedState getPersistedState() {
        return persistedState;
    }

    public final ServiceClient getServiceState() {
        return serviceClient;
    }

    // This copy has no source of extra bundle metadata.
    public final boolean shouldAddExtraMetadata() {
        return false;
    }
}
