package app.measurement;

import android.content.Context;
import android.text.TextUtils;
import app.measurement.Checks;
import app.env.RuntimeEnvironment;
import app.time.TimeSource;
import com.google.android.gms.internal.ads.nj;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class EventProcessor implements ServiceHost {

    public final ConfigManager configCache;
    public final AppContext appContext;

    public static volatile EventProcessor       instance;

    public boolean                              initialized = false;
    public final MeasurementCore                services;
    public AudienceState                        appRegistry;
    public AnalyticsDatabase2                   database;

    public long                                 lastEventTime;
    public long                                 lastUploadTime;
    public int                                  batchSize;

    // Flags checked before the uploading services are stopped: fetch, network, upload
    public boolean                              fetchInProgress;
    public ConnectivityReceiver                 configStore;

    public final Compressor                     utils;
    public boolean                              hasPendingFlush;

    // Runnables run once the uploading services are stopped
    public ArrayList                            pendingBundles;
    public BundleTool                           bundleTool;

    public final AppConfigProvider              clock;

    public final HashMap                        consentCache;
    public final HashMap                        appRequestRecords;

    public int                                  retryCount;

    public boolean                              isLocked;
    public FileLock                             fileLock;

    @Override
    public final TimeSource getClock() {
        MeasurementCore core = services;
        Checks.checkNotNull(core);
        return core.clock;
    }

    @Override
    public final Context getContext() {
        return this.services.context;
    }

    @Override
    public final Scheduler getExecutor() {
        MeasurementCore core = services;
        Checks.checkNotNull(core);
        Scheduler scheduler = core.scheduler;
        MeasurementCore.checkComponent(scheduler);
        return scheduler;
    }

    @Override
    public final RuntimeEnvironment getEnvironment() {
        throw null;
    }

    public EventProcessor(InstAppContext config) {
        this.services = MeasurementCore.getInstance(config.context, null, null);
        this.lastEventTime = -1L;
        this.clock = new AppConfigProvider(this);

        Compressor compressor = new Compressor(this);
        compressor.start();
        this.utils = compressor;

        AppContext context = new AppContext(this);
        context.start();
        this.appContext = context;

        ConfigManager manager = new ConfigManager(this);
        manager.start();
        this.configCache = manager;

        this.consentCache = new HashMap();
        this.appRequestRecords = new HashMap();

        // Scheduled last, so every final field is assigned before the task is queued.
        getExecutor().schedule(new nj(2, this, config));
    }

    public static EventProcessor getInstance(Context applicationContext) {
        Checks.checkNotNull(applicationContext);
        // Both the passed context and its application context must be non-null.
        Checks.checkNotNull(applicationContext.getApplicationContext());
        // Double-checked locking: the volatile field lets callers skip the lock once an instance
        // exists, and the second check inside the lock stops two racing threads from each building
        // one.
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

    public final void assertInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public final void stopServices() {
        // Must be called on the worker thread.
        getExecutor().checkOnWorkerThread();
        // While any of the three flags is set, services stay up and the queued runnables stay
        // queued.
        if (fetchInProgress || hasPendingFlush || isLocked) {
            getLogger().verbose.logValues("Not stopping services. fetch, network, upload", fetchInProgress, hasPendingFlush, isLocked);
            return;
        }
        getLogger().verbose.log("Stopping uploading service(s)");
        // A null list means nothing was ever queued.
        if (pendingBundles == null) {
            return;
        }
        ArrayList pendingBundles = this.pendingBundles;
        Iterator iterator = pendingBundles.iterator();
        // A runnable must not add to or remove from this list while it runs, or the ArrayList
        // iterator throws ConcurrentModificationException.
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
        // Clearing after running makes each queued runnable run once.
        List<Runnable> list = (List) this.pendingBundles;
        Checks.checkNotNull(list);
        list.clear();
    }

    // When the first event's screen matches the second event's previous screen, the first
    // event's engagement time is added to the second one and the first is flagged with "_fr".
    public final boolean mergeEngagementEvents(com.google.android.gms.internal.measurement.o0O0o00O engagement1, com.google.android.gms.internal.measurement.o0O0o00O engagement2) {
        Checks.checkArgument("_e".equals(engagement1.OooOOO()));
        Compressor compressor = this.utils;
        requireComponentReady(compressor);
        com.google.android.gms.internal.measurement.o0OO000 screenParam = Compressor.findParam((com.google.android.gms.internal.measurement.o0O0o0) engagement1.OooO0oO(), "_sc");
        String screenClass = screenParam == null ? null : screenParam.OooOoOO();
        requireComponentReady(compressor);
        com.google.android.gms.internal.measurement.o0OO000 previousScreenParam = Compressor.findParam((com.google.android.gms.internal.measurement.o0O0o0) engagement2.OooO0oO(), "_pc");
        String previousScreenClass = previousScreenParam == null ? null : previousScreenParam.OooOoOO();
        // A missing "_pc" never matches, even when "_sc" is also missing.
        if (previousScreenClass == null || !previousScreenClass.equals(screenClass)) {
            return false;
        }
        Checks.checkArgument("_e".equals(engagement1.OooOOO()));
        requireComponentReady(compressor);
        com.google.android.gms.internal.measurement.o0OO000 engagementTime = Compressor.findParam((com.google.android.gms.internal.measurement.o0O0o0) engagement1.OooO0oO(), "_et");
        // The screens matched but there is no positive time to move, so report a match and leave
        // both events unchanged.
        if (engagementTime == null || !engagementTime.Oooo0oo() || engagementTime.OooOo0o() <= 0L) {
            return true;
        }
        long totalTime = engagementTime.OooOo0o();
        requireComponentReady(compressor);
        com.google.android.gms.internal.measurement.o0OO000 otherEngagementTime = Compressor.findParam((com.google.android.gms.internal.measurement.o0O0o0) engagement2.OooO0oO(), "_et");
        // Only a positive time on the second event is added: 1500 and 2500 give 4000, while a
        // missing or zero second time leaves the first's 1500.
        if (otherEngagementTime != null && otherEngagementTime.OooOo0o() > 0L) {
            totalTime += otherEngagementTime.OooOo0o();
        }
        requireComponentReady(compressor);
        Compressor.setLongParam(engagement2, "_et", totalTime);
        requireComponentReady(compressor);
        // The first event is flagged only after the second holds the combined time.
        Compressor.setLongParam(engagement1, "_fr", 1L);
        return true;
    }

    public final ConnectivityReceiver getNetworkReceiver() {
        ConnectivityReceiver receiver = this.configStore;
        // Throws instead of returning null, so callers never get a receiver that was not created.
        if (receiver == null) {
            throw new IllegalStateException("Network broadcast receiver not created");
        }
        return receiver;
    }

    public final AppConfig getSchedulerHelper() {
        MeasurementCore core = this.services;
        Checks.checkNotNull(core);
        return core.permissionUtils;
    }

    public final AnalyticsDatabase2 getUploadState() {
        AnalyticsDatabase2 database = this.database;
        requireComponentReady(database);
        return database;
    }

    public final Compressor getMeasurementHelper() {
        Compressor compressor = this.utils;
        requireComponentReady(compressor);
        return compressor;
    }

    // Returns a random 128-bit id as 32 hex digits, or null when analytics storage is not allowed.
    public final String generateAppInstanceId(ConsentSettings consentSettings) {
        if (consentSettings.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            byte[] bytes = new byte[16];
            getAppFlags().getRandom().nextBytes(bytes);
            // BigInteger(1, bytes) reads the bytes as a non-negative number, and the zero padding
            // keeps leading zeros, so the result is always 32 hex digits; bytes starting 00 0a
            // give "000a...". Locale.US keeps the digits ASCII.
            return String.format(Locale.US, "%032x", new BigInteger(1, bytes));
        }
        return null;
    }

    public static final boolean hasAppIdentity(AppInstanceRequest appInstanceRequest) {
        // TextUtils.isEmpty treats null and "" alike; either id being non-empty is enough.
        return !TextUtils.isEmpty(appInstanceRequest.primaryAppId) || !TextUtils.isEmpty(appInstanceRequest.secondaryAppId);
    }

}
