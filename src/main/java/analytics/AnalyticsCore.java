package analytics;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import collections.IndexedArrayMap;
import collections.SimpleIndexedMap;

import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.v1;
import com.google.android.gms.internal.measurement.o0O;
import com.google.android.gms.internal.measurement.o0O000O;
import com.google.android.gms.internal.measurement.o0O00o00;
import com.google.android.gms.internal.measurement.o0O0OOOo;
import com.google.android.gms.internal.measurement.o0O0o0;
import com.google.android.gms.internal.measurement.o0O0o000;
import com.google.android.gms.internal.measurement.o0O0o00O;
import com.google.android.gms.internal.measurement.o0OO0;
import com.google.android.gms.internal.measurement.o0OO000;
import com.google.android.gms.internal.measurement.o0OO00o0;
import com.google.android.gms.internal.measurement.o0OO0o;
import com.google.android.gms.internal.measurement.o0OO0oO0;
import com.google.android.gms.internal.measurement.o0OOO00;
import com.google.android.gms.internal.measurement.o0OOO0OO;
import com.google.android.gms.internal.measurement.o0OoOoOo;
import com.google.android.gms.internal.measurement.o0oOOo_2;
import com.google.android.gms.internal.measurement.oO0O0O0o;
import com.google.android.gms.internal.measurement.oOO0OO;
import com.google.android.gms.internal.measurement.oOOO00Oo;
import com.google.android.gms.internal.measurement.oo00oO_2;
import com.google.android.gms.internal.measurement.p1;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import common.Guards;
import compat.PermissionCompat;
import names.NameMapper;
import time.Clock2;

public final class AnalyticsCore implements AnalyticsComponent {
    public NetworkMonitor networkMonitor;
    public AnalyticsDatabase2 database;
    public UploadScheduler uploadScheduler;
    public AudienceEvaluator audienceEvaluator;
    public SessionTracker sessionTracker;
    public ServiceClient serviceClient;
    public EngagementTracker engagementTracker;
    public int batchSize;
    public long lastUploadTime;
    public ArrayList pendingBundles;
    public int retryCount;
    public boolean initialized;
    public boolean hasPendingFlush;
    public FileLock fileLock;
    public boolean isLocked;
    public ArrayList conditionalProperties;
    public boolean fetchInProgress = false;
    public final v1 callbackHandler = new v1(6, this);
    public final MeasurementCore services;
    public long lastEventTime;
    public final UploadController uploadController;
    public final BundleSerializer utils;
    public final AppStore appStore;
    public final ConfigManager configManager;

    /**
     * Turns one batch of raw events into a single queued bundle inside one database transaction,
     * and returns whether a batch was found. The steps run in this order: filter and annotate each
     * event, merge engagement with screen views, handle session and account properties, evaluate
     * audiences, sample, stamp bundle metadata, enqueue, and delete the consumed raw rows. The
     * transaction is marked successful only on the two return paths. Any exception in between
     * skips that mark, so endTransaction rolls back everything, including the raw event deletion.
     */
    public final boolean uploadBatch(long limit) {
        AnalyticsDatabase2 db = database;
        checkInitialized(db);
        db.beginTransaction();
        try {
            BundleCollector collector = new BundleCollector(this);
            checkInitialized(database);
            database.forEachBundle(limit, lastEventTime, collector);
            ArrayList rawEvents = collector.events;
            // An empty batch still commits the transaction and returns false, so callers can stop
            // looping.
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
                checkInitialized(configManager);
                // Blocked events are dropped from the bundle. No error event is raised when either
                // blacklist setting is "1", and none for a blocked _err event, so an error event
                // never reports on another error event.
                if (configManager.isBlocked(collector.bundle.o000Oo00(), eventBuilder.OooOOO())) {
                    getLog().warning()
                            .logArgs(AnalyticsLog.safe(collector.bundle.o000Oo00()),
                                    services.getNameFormatter().formatEvent(eventBuilder.OooOOO()),
                                    "Dropping blocked raw event. appId");
                    checkInitialized(configManager);
                    if (!"1".equals(configManager.getSetting(collector.bundle.o000Oo00(),
                            "measurement.upload.blacklist_internal"))) {
                        checkInitialized(configManager);
                        if (!"1".equals(configManager.getSetting(collector.bundle.o000Oo00(),
                                "measurement.upload.blacklist_public")) && !"_err".equals(eventBuilder.OooOOO())) {
                            getAnalyticsUtils();
                            AnalyticsUtils.logErrorEvent(callbackHandler, collector.bundle.o000Oo00(), 11, "_ev",
                                    eventBuilder.OooOOO(), 0);
                        }
                    }
                    continue;
                }

                // An event matching the translated name is renamed to _ai. The AdMob check below
                // only adds a developer warning and changes nothing.
                if (eventBuilder.OooOOO().equals(NameMapper.translate("_ai", bj.OooOooO, bj.OooOoo0))) {
                    eventBuilder.OooO();
                    o0O0o0.Oooo00o((o0O0o0) eventBuilder.OooOOoo, "_ai");
                    getLog().verbose().log("Renaming ad_impression to _ai");
                    // Level 5 is Log.WARN, so the parameter scan runs only when warnings are
                    // loggable for this tag.
                    if (Log.isLoggable(getLog().getTag(), 5)) {
                        for (int p = 0; p < ((o0O0o0) eventBuilder.OooOOoo).OooOo0(); p++) {
                            if ("ad_platform".equals(eventBuilder.OooOOO0(p).OooOoO())
                                    && !eventBuilder.OooOOO0(p).OooOoOO().isEmpty()
                                    && "admob".equalsIgnoreCase(eventBuilder.OooOOO0(p).OooOoOO())) {
                                getLog().developerWarning()
                                        .log("AdMob ad impression logged from app. Potentially duplicative.");
                            }
                        }
                    }
                }

                checkInitialized(configManager);
                boolean isConversion = configManager.isConversion(collector.bundle.o000Oo00(), eventBuilder.OooOOO());
                boolean markEvent = isConversion;
                if (!isConversion) {
                    checkInitialized(utils);
                    String eventName = eventBuilder.OooOOO();
                    Guards.checkNotEmpty(eventName);
                    markEvent = eventName.equals("_ui");
                }

                // Conversions and _ui events have any existing _c and _r parameters forced to 1 in
                // place, and missing ones are added below.
                if (markEvent) {
                    boolean hasConversionParam = false;
                    boolean hasRealtimeParam = false;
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
                    // _c is added only for conversions, so a non-conversion _ui event receives
                    // only _r.
                    if (!hasConversionParam && isConversion) {
                        getLog().verbose()
                                .logArg(services.getNameFormatter().formatEvent(eventBuilder.OooOOO()),
                                        "Marking event as conversion");
                        o0O paramBuilder = o0OO000.OooOo();
                        paramBuilder.OooOO0O("_c");
                        paramBuilder.OooOO0(1L);
                        eventBuilder.OooOO0o(paramBuilder);
                    }
                    if (!hasRealtimeParam) {
                        getLog().verbose()
                                .logArg(services.getNameFormatter().formatEvent(eventBuilder.OooOOO()),
                                        "Marking event as real-time");
                        o0O paramBuilder = o0OO000.OooOo();
                        paramBuilder.OooOO0O("_r");
                        paramBuilder.OooOO0(1L);
                        eventBuilder.OooOO0o(paramBuilder);
                    }
                    checkInitialized(database);
                    // Once the app's real-time event count for the day exceeds the configured
                    // maximum, _r is stripped from the event. Otherwise the bundle is flagged for
                    // real-time, and that flag is stored as has_realtime in the queue row.
                    if (database.getDailyCounts(dailyCountsTimestamp(), collector.bundle.o000Oo00(), false, true).realtimeEvents
                            > getConfig().getInt(collector.bundle.o000Oo00(), Flags.MAX_REALTIME_EVENTS_PER_DAY)) {
                        removeParam(eventBuilder, "_r");
                    } else {
                        hasRealtime = 1;
                    }
                    if (AnalyticsUtils.isConversionEligible(eventBuilder.OooOOO()) && isConversion) {
                        checkInitialized(database);
                        // Over the daily conversion limit, an event that already has an _err
                        // parameter just loses _c. Otherwise _c is rewritten in place into an _err
                        // parameter. When no _c is present, the event is left alone and an error
                        // is logged.
                        if (database.getDailyCounts(dailyCountsTimestamp(), collector.bundle.o000Oo00(), true, false).conversions
                                > getConfig().getInt(collector.bundle.o000Oo00(), Flags.MAX_CONVERSIONS_PER_DAY)) {
                            getLog().warning()
                                    .logArg(AnalyticsLog.safe(collector.bundle.o000Oo00()),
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
                                getLog().error()
                                        .logArg(AnalyticsLog.safe(collector.bundle.o000Oo00()),
                                                "Did not find conversion parameter. appId");
                            }
                        }
                    }
                }

                if (isConversion) {
                    // The parameters are copied first, so both indexes refer to the event as it
                    // was before any removal.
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
                    // A value that is not numeric is removed together with _c, and error parameter
                    // 18 is added naming value. The currency is then not checked.
                    if (valueIndex != -1) {
                        if (!((o0OO000) params.get(valueIndex)).Oooo0oo()
                                && !((o0OO000) params.get(valueIndex)).Oooo0o()) {
                            getLog().developerWarning().log("Value must be specified with a numeric type.");
                            eventBuilder.OooO();
                            o0O0o0.Oooo00O((o0O0o0) eventBuilder.OooOOoo, valueIndex);
                            removeParam(eventBuilder, "_c");
                            addErrorParam(eventBuilder, 18, "value");
                        } else {
                            // the currency must be three letters
                            boolean validCurrency = false;
                            if (currencyIndex != -1) {
                                String currency = ((o0OO000) params.get(currencyIndex)).OooOoOO();
                                // The currency must be exactly three letters. USD passes; US1 and
                                // a two-letter code fail. length() counts UTF-16 units, while the
                                // loop steps by code point. A missing currency also counts as
                                // invalid.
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
                            // With an invalid currency, the value is removed together with _c, and
                            // error parameter 19 is added naming currency.
                            if (!validCurrency) {
                                getLog().developerWarning()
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
                    if (BundleSerializer.findParam((o0O0o0) eventBuilder.OooO0oO(), "_fr") == null) {
                        if (screenViewEvent != null
                                && Math.abs(screenViewEvent.OooOO0O() - eventBuilder.OooOO0O()) <= 1000L) {
                            o0O0o00O merged = (o0O0o00O) screenViewEvent.clone();
                            if (mergeEngagementEvents(eventBuilder, merged)) {
                                // Only the earlier event's slot is overwritten with the merged
                                // copy. The current event is still appended to the bundle below,
                                // like any other event.
                                bundleBuilder.OooOO0o(screenViewIndex, merged);
                                engagementEvent = null;
                                screenViewEvent = null;
                            } else {
                                engagementEvent = eventBuilder;
                                // The saved index is the event's position in the bundle, not in
                                // collector.events. Blocked events are skipped without advancing
                                // eventCount, so the two positions differ.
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
                collector.events.set(i, (o0O0o0) eventBuilder.OooO0oO());
                eventCount++;
                bundleBuilder.OooO();
                o0OO0.Oooo0oo((o0OO0) bundleBuilder.OooOOoo, (o0O0o0) eventBuilder.OooO0oO());
            }

            long engagementTime = 0L;
            // Engagement events carrying _fr are removed from the bundle here. k and eventCount
            // both step back so the event that slid into slot k is examined next.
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
                    // Only a numeric _et greater than zero adds to the total. Missing, non-numeric
                    // and zero or negative values are ignored.
                    if (value != null && value > 0L) {
                        engagementTime += value;
                    }
                }
            }

            // The total is applied once unconditionally, and a second time only when the bundle
            // holds an _sid user property.
            applyEngagementTime(bundleBuilder, engagementTime, false);
            for (Iterator iterator = Collections.unmodifiableList(((o0OO0) bundleBuilder.OooOOoo).Oooo00o())
                    .iterator(); iterator.hasNext();) {
                o0O0o0 event = (o0O0o0) iterator.next();
                if ("_s".equals(event.OooOoOO())) {
                    checkInitialized(database);
                    // A session start in the bundle deletes the stored _se user property. Deleting
                    // it once is enough, so the scan stops at the first _s.
                    database.deleteUserProperty(bundleBuilder.OooOOOO(), "_se");
                    break;
                }
            }
            if (BundleSerializer.indexOfUserProperty(bundleBuilder, "_sid") >= 0) {
                applyEngagementTime(bundleBuilder, engagementTime, true);
            } else {
                // Without _sid, an _se user property is removed from the bundle and an error is
                // logged.
                int sessionEngagementIndex = BundleSerializer.indexOfUserProperty(bundleBuilder, "_se");
                if (sessionEngagementIndex >= 0) {
                    bundleBuilder.OooO();
                    o0OO0.o000000((o0OO0) bundleBuilder.OooOOoo, sessionEngagementIndex);
                    getLog().error()
                            .logArg(AnalyticsLog.safe(collector.bundle.o000Oo00()),
                                    "Session engagement user property is in the bundle without session ID. appId");
                }
            }
            checkInitialized(utils);

            // accounts of hosted or unicorn type turn off ad personalization
            AnalyticsCore serializerOwner = utils.owner;
            MeasurementCore serializerCore = utils.core;
            serializerCore.getLog().verbose().log("Checking account type status for ad personalization signals");
            ConfigManager ownerConfig = serializerOwner.configManager;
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
            // The account check runs only when the measurement config enables it and the app info
            // reports ad id reporting as enabled. A missing config or app info skips it.
            if (checkAccountType) {
                AnalyticsDatabase2 ownerDatabase = serializerOwner.database;
                checkInitialized(ownerDatabase);
                AppInfo ownerAppInfo = ownerDatabase.getAppInfo(bundleBuilder.OooOOOO());
                if (ownerAppInfo != null && ownerAppInfo.isAdIdReportingEnabled()) {
                    PersistedState state = serializerCore.getPersistedState();
                    state.checkOnWorkerThread();
                    MeasurementCore stateCore = state.core;
                    long now = System.currentTimeMillis();
                    // The cached account-type answer expires after 86,400,000 ms, which is 24
                    // hours. After that, the next bundle queries the account manager again.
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
                        // A result other than 0, which is PackageManager.PERMISSION_GRANTED, skips
                        // the account lookup entirely.
                        int permission = PermissionCompat.checkSelfPermission(context, "android.permission.GET_ACCOUNTS");
                        AnalyticsLog stateLog = stateCore.log;
                        if (permission != 0) {
                            MeasurementCore.requireInitialized(stateLog);
                            stateLog.warningChannel.log("Permission error checking for dasher/unicorn accounts");
                        } else {
                            if (state.accountManager == null) {
                                state.accountManager = AccountManager.get(context);
                            }
                            try {
                                // Hosted accounts are checked first. The second query for
                                // service_uca accounts runs only when no hosted account is found.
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
                                MeasurementCore.requireInitialized(stateLog);
                                stateLog.errorChannel.logArg(e, "Exception checking account types");
                            }
                        }
                        // A false result is cached for 24 hours even when the check could not run,
                        // whether from a missing permission or an exception. A restricted account
                        // added meanwhile is then seen only after the cache expires.
                        if (!restrictedAccount) {
                            state.lastAccountCheck = now;
                            state.restrictedAccount = Boolean.FALSE;
                        }
                    }
                    if (restrictedAccount) {
                        serializerCore.getLog().info().log("Turning off ad personalization due to account type");
                        oOO0OO npaBuilder = o0OOO0OO.OooOo0o();
                        npaBuilder.OooO();
                        o0OOO0OO.OooOoo0((o0OOO0OO) npaBuilder.OooOOoo, "_npa");
                        long timestamp = serializerCore.getPersistedState().getTimestamp();
                        npaBuilder.OooO();
                        o0OOO0OO.OooOoOO((o0OOO0OO) npaBuilder.OooOOoo, timestamp);
                        npaBuilder.OooO();
                        // The _npa user property is set to 1 with the current persisted timestamp.
                        // It replaces an existing _npa entry in place, or is appended when none
                        // exists.
                        o0OOO0OO.OooOooo((o0OOO0OO) npaBuilder.OooOOoo, 1L);
                        o0OOO0OO npaProperty = (o0OOO0OO) npaBuilder.OooO0oO();
                        boolean replaced = false;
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
            // The bundle start and end are seeded with Long.MAX_VALUE and Long.MIN_VALUE so that
            // the loop keeps the earliest and latest event timestamps. With events at 5,000 and
            // 9,000 ms, for example, the bundle spans 5,000 to 9,000.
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
            Guards.checkNotEmpty(bundleAppId);
            Guards.checkNotNull(events);
            Guards.checkNotNull(properties);
            evaluator.appId = bundleAppId;
            evaluator.failedAudiences = new HashSet<>();
            evaluator.audienceResults = new IndexedArrayMap<>();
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
            boolean filterTimestamps = evaluatorCore.getConfig().isEnabled(evaluator.appId, Flags.AUDIENCE_FILTER_TIMESTAMPS);
            p1.OooO0O0();
            boolean filterTimestampsV2 = evaluatorCore.getConfig().isEnabled(evaluator.appId, Flags.AUDIENCE_FILTER_TIMESTAMPS_V2);
            AnalyticsCore evaluatorOwner = evaluator.owner;

            if (hasSessionStart) {
                AnalyticsDatabase2 sessionDatabase = evaluatorOwner.getDatabase();
                String sessionAppId = evaluator.appId;
                sessionDatabase.assertInitialized();
                sessionDatabase.checkOnWorkerThread();
                Guards.checkNotEmpty(sessionAppId);
                ContentValues values = new ContentValues();
                // A session start in this bundle resets current_session_count for every event of
                // the app before filters run. Failure is only logged, and evaluation goes on with
                // the old counts.
                values.put("current_session_count", Integer.valueOf(0));
                try {
                    sessionDatabase.getWritableDatabase().update("events", values, "app_id = ?", new String[]{sessionAppId});
                } catch (SQLiteException e) {
                    sessionDatabase.core.getLog().error()
                            .logArgs(AnalyticsLog.safe(sessionAppId), e,
                                    "Error resetting session-scoped event counts. appId");
                }
            }

            Map eventFiltersByAudience = Collections.emptyMap();
            // Event filters for all audiences are preloaded only when both timestamp flags are on.
            // An empty table or a database error leaves the map empty, and the timestamp rewrite
            // below is then skipped.
            if (filterTimestampsV2 && filterTimestamps) {
                AnalyticsDatabase2 filterDatabase = evaluatorOwner.getDatabase();
                MeasurementCore filterCore = filterDatabase.core;
                String filterAppId = evaluator.appId;
                Guards.checkNotEmpty(filterAppId);
                IndexedArrayMap loadedFilters = new IndexedArrayMap<>();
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
                                filterCore.getLog().error()
                                        .logArgs(AnalyticsLog.safe(filterAppId), e, "Failed to merge filter. appId");
                                continue;
                            }
                            // Only filters that pass this check are grouped by audience. Others
                            // are read but ignored.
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
                    filterCore.getLog().error()
                            .logArgs(AnalyticsLog.safe(filterAppId), e, "Database error querying filters. appId");
                    eventFiltersByAudience = Collections.emptyMap();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            Map storedResults;
            {
                AnalyticsDatabase2 resultDatabase = evaluatorOwner.getDatabase();
                MeasurementCore resultCore = resultDatabase.core;
                String resultAppId = evaluator.appId;
                resultDatabase.assertInitialized();
                resultDatabase.checkOnWorkerThread();
                Guards.checkNotEmpty(resultAppId);
                SQLiteDatabase sqlDatabase = resultDatabase.getWritableDatabase();
                Cursor cursor = null;
                try {
                    cursor = sqlDatabase.query("audience_filter_values", new String[]{"audience_id", "current_results"},
                            "app_id=?", new String[]{resultAppId}, null, null, null);
                    if (!cursor.moveToFirst()) {
                        storedResults = Collections.emptyMap();
                    } else {
                        IndexedArrayMap loadedResults = new IndexedArrayMap<>();
                        do {
                            int audienceId = cursor.getInt(0);
                            byte[] blob = cursor.getBlob(1);
                            try {
                                o0OO0oO0 result = (o0OO0oO0) ((o0OO0o) BundleSerializer.mergeFrom(o0OO0oO0.OooOo(), blob)).OooO0oO();
                                loadedResults.put(audienceId, result);
                            } catch (IOException e) {
                                resultCore.getLog().error()
                                        .logFormatted("Failed to merge filter results. appId, audienceId, error",
                                                AnalyticsLog.safe(resultAppId), audienceId, e);
                            }
                        } while (cursor.moveToNext());
                        storedResults = loadedResults;
                    }
                } catch (SQLiteException e) {
                    resultCore.getLog().error()
                            .logArgs(AnalyticsLog.safe(resultAppId), e, "Database error querying filter results. appId");
                    storedResults = Collections.emptyMap();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            // Prior results exist only for audiences that have a stored row. When there are no
            // stored results, evaluation starts with no prior state at all.
            if (!storedResults.isEmpty()) {
                HashSet audienceIds = new HashSet<>(storedResults.keySet());
                Map currentResults;
                // A session start is detected from an _s event anywhere in the bundle.
                if (hasSessionStart) {
                    // a new session clears the results of session-scoped filters
                    String clearedAppId = evaluator.appId;
                    AnalyticsDatabase2 scopedDatabase = evaluatorOwner.getDatabase();
                    String scopedAppId = evaluator.appId;
                    scopedDatabase.assertInitialized();
                    scopedDatabase.checkOnWorkerThread();
                    Guards.checkNotEmpty(scopedAppId);
                    IndexedArrayMap loadedScoped = new IndexedArrayMap<>();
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
                        scopedDatabase.core.getLog().error()
                                .logArgs(AnalyticsLog.safe(scopedAppId), e, "Database error querying scoped filters. appId");
                        scopedFilters = Collections.emptyMap();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    Guards.checkNotEmpty(clearedAppId);
                    IndexedArrayMap clearedResults = new IndexedArrayMap<>();
                    currentResults = clearedResults;
                    if (!storedResults.isEmpty()) {
                        for (Integer audienceId : (Set<Integer>) storedResults.keySet()) {
                            int id = audienceId;
                            Integer key = id;
                            o0OO0oO0 result = (o0OO0oO0) storedResults.get(key);
                            List scopedIds = (List) scopedFilters.get(key);
                            if (scopedIds != null && !scopedIds.isEmpty()) {
                                List resultBits = evaluatorOwner.getSerializer().clearBits((oOOO00Oo) result.OooOoo0(), scopedIds);
                                // When clearing the session-scoped bits leaves no result bits, the
                                // audience is not put into clearedResults. It still appears in
                                // audienceIds, so the loop below finds no current result and
                                // starts it from empty bit sets.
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
                                        // Dynamic and sequence timestamps of session-scoped
                                        // filters are dropped together with their bits, so no
                                        // stale timestamp survives a new session.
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
                                // Audiences without session-scoped filters keep their stored
                                // result unchanged.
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
                    IndexedArrayMap dynamicTimestamps = new IndexedArrayMap<>();
                    if (current != null && current.OooOo00() != 0) {
                        for (o0O0o000 timestamp : (Iterable<o0O0o000>) current.OooOoOO()) {
                            if (timestamp.OooOoOO()) {
                                dynamicTimestamps.put(timestamp.OooOo00(),
                                        timestamp.OooOoO() ? Long.valueOf(timestamp.OooOo0()) : null);
                            }
                        }
                    }
                    IndexedArrayMap sequenceTimestamps = new IndexedArrayMap<>();
                    if (current != null && current.OooOo0O() != 0) {
                        for (o0OOO00 sequence : (Iterable<o0OOO00>) current.OooOoo()) {
                            if (sequence.OooOoo0() && sequence.OooOo00() > 0) {
                                // Only the last entry of a sequence's timestamp list is carried
                                // over, and only when the list is non-empty.
                                sequenceTimestamps.put(sequence.OooOo0(), sequence.OooOo0O(sequence.OooOo00() - 1));
                            }
                        }
                    }
                    if (current != null) {
                        // The loop checks bits up to 64 times the count reported by the stored
                        // result; a count of 2 covers bits 0 to 127. A bit that was evaluated and
                        // true is kept in both sets along with its dynamic timestamp. Any other
                        // bit loses its dynamic timestamp.
                        for (int bit = 0; bit < current.OooOo0o() * 64; bit++) {
                            if (BundleSerializer.isBitSet(bit, current.OooOooO())) {
                                evaluatorCore.getLog().verbose()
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
                    // With both timestamp flags on, existing filter timestamps are overwritten
                    // with the bundle end in seconds, or with the bundle start when the filter
                    // asks for it. A bundle end of 90,500 ms, for example, becomes 90. Only keys
                    // already present are overwritten, none are added, and nothing changes when
                    // either bound is null.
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
                SimpleIndexedMap filtersByEvent = new IndexedArrayMap<>();
                Iterator eventIterator = events.iterator();
                while (eventIterator.hasNext()) {
                    o0O0o0 rawEvent = (o0O0o0) eventIterator.next();
                    o0O0o0 event = resolver.resolve(rawEvent, evaluator.appId);
                    // Events the resolver returns null for are skipped. They neither count toward
                    // aggregates nor reach any filter.
                    if (event == null) {
                        continue;
                    }
                    AnalyticsDatabase2 aggregateDatabase = evaluatorOwner.getDatabase();
                    String aggregateAppId = evaluator.appId;
                    String resolvedName = event.OooOoOO();
                    // The aggregate is looked up by the raw event's name, while filters are looked
                    // up by the resolved name. Each evaluated event increments its lifetime,
                    // bundle and session counts by 1, and the result is stored before filters see
                    // it.
                    EventAggregate existing = aggregateDatabase.getEventAggregate(aggregateAppId, rawEvent.OooOoOO());
                    EventAggregate aggregate;
                    if (existing == null) {
                        MeasurementCore aggregateCore = aggregateDatabase.core;
                        aggregateCore.getLog().warning()
                                .logArgs(AnalyticsLog.safe(aggregateAppId), aggregateCore.getNameFormatter().formatEvent(resolvedName),
                                        "Event aggregate wasn't created during raw event logging. appId, event");
                        // A missing aggregate is created as if this were the first event, with all
                        // three counts at 1.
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
                    // Filters are loaded once per event name for this bundle. An empty map is
                    // cached too, so names without filters are not queried again.
                    Map filtersForEvent = (Map) filtersByEvent.get(eventName);
                    if (filtersForEvent == null) {
                        AnalyticsDatabase2 filterDatabase = evaluatorOwner.getDatabase();
                        MeasurementCore filterCore = filterDatabase.core;
                        String filterAppId = evaluator.appId;
                        filterDatabase.assertInitialized();
                        filterDatabase.checkOnWorkerThread();
                        Guards.checkNotEmpty(filterAppId);
                        Guards.checkNotEmpty(eventName);
                        IndexedArrayMap loadedFilters = new IndexedArrayMap<>();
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
                                        filterCore.getLog().error()
                                                .logArgs(AnalyticsLog.safe(filterAppId), e, "Failed to merge filter. appId");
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
                            filterCore.getLog().error()
                                    .logArgs(AnalyticsLog.safe(filterAppId), e, "Database error querying filters. appId");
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
                        // Once any filter of an audience fails, the audience is skipped for all
                        // later events in this batch. Its partial results are discarded at the
                        // end.
                        if (failed.contains(key)) {
                            evaluatorCore.getLog().verbose().logArg(key, "Skipping failed audience ID");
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
                            // A filter whose bit is already set in the evaluated set is passed in
                            // as evaluated, so its earlier outcome can be reused.
                            AudienceResult prior = (AudienceResult) evaluator.audienceResults.getOrDefault(id, null);
                            boolean alreadyEvaluated;
                            if (prior == null) {
                                alreadyEvaluated = false;
                            } else {
                                alreadyEvaluated = prior.evaluatedFilters.get(filterId);
                            }
                            passed = filterEvaluator.evaluate(start, end, event, eventCountSoFar, aggregate, alreadyEvaluated);
                            if (!passed) {
                                evaluator.failedAudiences.add(id);
                                break;
                            }
                            // Results are recorded after each passing filter. A later failure in
                            // the same audience still discards them through failedAudiences.
                            evaluator.getAudienceResult(id).record(filterEvaluator);
                        }
                        if (!passed) {
                            evaluator.failedAudiences.add(id);
                        }
                    }
                }
            }

            if (!properties.isEmpty()) {
                SimpleIndexedMap filtersByProperty = new IndexedArrayMap<>();
                Iterator propertyIterator = properties.iterator();
                while (propertyIterator.hasNext()) {
                    o0OOO0OO property = (o0OOO0OO) propertyIterator.next();
                    String propertyName = property.OooOoO0();
                    Map filtersForProperty = (Map) filtersByProperty.get(propertyName);
                    if (filtersForProperty == null) {
                        AnalyticsDatabase2 filterDatabase = evaluatorOwner.getDatabase();
                        MeasurementCore filterCore = filterDatabase.core;
                        String filterAppId = evaluator.appId;
                        filterDatabase.assertInitialized();
                        filterDatabase.checkOnWorkerThread();
                        Guards.checkNotEmpty(filterAppId);
                        Guards.checkNotEmpty(propertyName);
                        IndexedArrayMap loadedFilters = new IndexedArrayMap<>();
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
                                        filterCore.getLog().error()
                                                .logArgs(AnalyticsLog.safe(filterAppId), e, "Failed to merge filter");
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
                            filterCore.getLog().error()
                                    .logArgs(AnalyticsLog.safe(filterAppId), e, "Database error querying filters. appId");
                            filtersForProperty = Collections.emptyMap();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // An empty map is cached for properties without filters, so each name is
                        // queried at most once per bundle.
                        filtersByProperty.put(propertyName, filtersForProperty);
                    }
                    for (Integer audienceId : (Set<Integer>) filtersForProperty.keySet()) {
                        int id = audienceId;
                        HashSet failed = evaluator.failedAudiences;
                        Integer key = id;
                        if (failed.contains(key)) {
                            evaluatorCore.getLog().verbose().logArg(key, "Skipping failed audience ID");
                            break;
                        }
                        Iterator filterIterator = ((List) filtersForProperty.get(key)).iterator();
                        boolean passed = true;
                        while (filterIterator.hasNext()) {
                            o0OoOoOo filter = (o0OoOoOo) filterIterator.next();
                            // Level 2 is Log.VERBOSE, so formatting the filter description is
                            // skipped unless verbose logging is enabled.
                            if (Log.isLoggable(evaluatorCore.getLog().getTag(), 2)) {
                                LogChannel verbose = evaluatorCore.getLog().verbose();
                                Integer audienceKey = id;
                                Integer filterKey;
                                if (filter.OooOoo()) {
                                    filterKey = filter.OooOo00();
                                } else {
                                    filterKey = null;
                                }
                                verbose.logFormatted("Evaluating filter. audience, filter, property", audienceKey, filterKey,
                                        evaluatorCore.getNameFormatter().formatUserProperty(filter.OooOo()));
                                evaluatorCore.getLog().verbose()
                                        .logArg(evaluatorOwner.getSerializer().describePropertyFilter(filter), "Filter definition");
                            }
                            // A property filter without an id, or with an id above 256, fails its
                            // whole audience instead of being skipped.
                            if (!filter.OooOoo() || filter.OooOo00() > 256) {
                                evaluatorCore.getLog().warning()
                                        .logArgs(AnalyticsLog.safe(evaluator.appId),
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
            // Failed audiences are removed from the key set before results are built. No result is
            // built, stored or attached to the bundle for an audience that failed any filter in
            // this batch.
            resultKeys.removeAll(failedAudiences);
            Iterator resultIterator = resultKeys.iterator();
            while (resultIterator.hasNext()) {
                int id = (Integer) resultIterator.next();
                SimpleIndexedMap results = evaluator.audienceResults;
                Integer key = id;
                AudienceResult audienceResult = (AudienceResult) results.get(key);
                Guards.checkNotNull(audienceResult);
                o0O0OOOo builtResult = audienceResult.build(id);
                audienceResultList.add(builtResult);
                AnalyticsDatabase2 resultDatabase = evaluatorOwner.getDatabase();
                MeasurementCore resultCore = resultDatabase.core;
                String resultAppId = evaluator.appId;
                oO0O0O0o currentResult = builtResult.OooOo0o();
                resultDatabase.assertInitialized();
                resultDatabase.checkOnWorkerThread();
                Guards.checkNotEmpty(resultAppId);
                Guards.checkNotNull(currentResult);
                byte[] data = currentResult.OooO0oO();
                ContentValues values = new ContentValues();
                values.put("app_id", resultAppId);
                values.put("audience_id", key);
                values.put("current_results", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting
                    // row for this audience is replaced rather than rejected. A -1 return or an
                    // exception is only logged, and the loop continues.
                    if (resultDatabase.getWritableDatabase().insertWithOnConflict("audience_filter_values", null, values, 5)
                            == -1L) {
                        resultCore.getLog().error()
                                .logArg(AnalyticsLog.safe(resultAppId), "Failed to insert filter results (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    resultCore.getLog().error()
                            .logArgs(AnalyticsLog.safe(resultAppId), e, "Error storing filter results. appId");
                }
            }
            bundleBuilder.OooO();
            o0OO0.o0OoOo0((o0OO0) bundleBuilder.OooOOoo, audienceResultList);

            // Sampling runs after audience evaluation. Audience filters therefore see every event,
            // including those that sampling later removes from the bundle.
            if (getConfig().isSamplingEnabled(collector.bundle.o000Oo00())) {
                HashMap aggregates = new HashMap<>();
                ArrayList keptEvents = new ArrayList<>();
                Random random = getAnalyticsUtils().getSecureRandom();
                for (int k = 0; k < ((o0OO0) bundleBuilder.OooOOoo).o000OoO(); k++) {
                    o0O0o00O eventBuilder = (o0O0o00O) ((o0OO0) bundleBuilder.OooOOoo).o0OoO0o(k).OooOO0();
                    if (eventBuilder.OooOOO().equals("_ep")) {
                        checkInitialized(utils);
                        String baseName = (String) BundleSerializer.getParamValue((o0O0o0) eventBuilder.OooO0oO(), "_en");
                        EventAggregate aggregate = (EventAggregate) aggregates.get(baseName);
                        if (aggregate == null) {
                            checkInitialized(database);
                            String aggregateAppId = collector.bundle.o000Oo00();
                            Guards.checkNotNull(baseName);
                            aggregate = database.getEventAggregate(aggregateAppId, baseName);
                            if (aggregate != null) {
                                aggregates.put(baseName, aggregate);
                            }
                        }
                        // An _ep event stays only when its base event's aggregate exists and has
                        // no last sampled event id. In every other case it is left out of
                        // keptEvents and so leaves the bundle. A kept _ep copies the base event's
                        // last sampling rate, only when that rate is above 1, and its exemption
                        // flag.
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

                    checkInitialized(configManager);
                    String offsetAppId = collector.bundle.o000Oo00();
                    // A missing or unparsable setting leaves offsetMinutes at 0, so days then fall
                    // on plain multiples of 86,400,000 ms. A parse failure is only logged.
                    String offsetSetting = configManager.getSetting(offsetAppId, "measurement.account.time_zone_offset_minutes");
                    long offsetMinutes = 0L;
                    if (!TextUtils.isEmpty(offsetSetting)) {
                        try {
                            offsetMinutes = Long.parseLong(offsetSetting);
                        } catch (NumberFormatException e) {
                            configManager.core.getLog().warning()
                                    .logArgs(AnalyticsLog.safe(offsetAppId), e, "Unable to parse timezone offset. appId");
                        }
                    }
                    getAnalyticsUtils();
                    long timestamp = eventBuilder.OooOO0O();
                    long offsetMillis = offsetMinutes * 60000L;
                    // The day number counts whole 86,400,000 ms days after shifting by the account
                    // offset. For example, an offset of 60 minutes gives 3,600,000 ms, and a
                    // timestamp of 86,399,000 then yields (3,600,000 + 86,399,000) / 86,400,000 =
                    // 1.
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
                        checkInitialized(configManager);
                        sampleRate = configManager.getSampleRate(collector.bundle.o000Oo00(), eventBuilder.OooOOO());
                    }
                    // A rate of zero or below keeps the event unsampled and only warns. This also
                    // keeps Random.nextInt from being called with a bound it rejects.
                    if (sampleRate <= 0) {
                        getLog().warning()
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
                            getLog().warning()
                                    .logArgs(collector.bundle.o000Oo00(), eventBuilder.OooOOO(),
                                            "Event being bundled has no eventAggregate. appId, eventName");
                            aggregate = new EventAggregate(collector.bundle.o000Oo00(), eventBuilder.OooOOO(), 1L, 1L, 1L,
                                    eventBuilder.OooOO0O(), 0L, null, null, null, null);
                        }
                    }
                    checkInitialized(utils);
                    Long eventId = (Long) BundleSerializer.getParamValue((o0O0o0) eventBuilder.OooO0oO(), "_eid");
                    boolean hasEventId = eventId != null;
                    // A rate of 1 keeps every event. If the event has an _eid and its aggregate
                    // still holds sampling state from an earlier rate, that state is cleared so
                    // later _ep events are not dropped for it.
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
                    // With rate n the event survives with probability 1/n and is tagged _sr = n.
                    // For n = 10, roughly one event in ten is kept, and each kept one carries _sr
                    // = 10.
                    if (random.nextInt(sampleRate) == 0) {
                        checkInitialized(utils);
                        Long rate = (long) sampleRate;
                        BundleSerializer.setParam(eventBuilder, "_sr", rate);
                        keptEvents.add((o0O0o0) eventBuilder.OooO0oO());
                        if (hasEventId) {
                            // The rate is recorded on the aggregate only when the event has an
                            // _eid. The bundled timestamp and day are updated either way.
                            aggregate = aggregate.withSampling(null, rate, null);
                        }
                        aggregates.put(eventBuilder.OooOOO(), aggregate.withBundled(eventBuilder.OooOO0O(), day));
                    } else {
                        // The event's day is compared with the aggregate's last bundled day. When
                        // no day is stored, it is derived from eventBuilder.OooOO0() using the
                        // same offset and the same 86,400,000 ms day length.
                        Long lastDay = aggregate.lastBundledDay;
                        long lastBundledDay;
                        if (lastDay != null) {
                            lastBundledDay = lastDay;
                        } else {
                            getAnalyticsUtils();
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
                            // A dropped event that carries an _eid stores that id as the
                            // aggregate's last sampled event id. The _ep branch above then drops
                            // every _ep event whose _en names this event, so these two paths have
                            // to change together.
                            aggregates.put(eventBuilder.OooOOO(), aggregate.withSampling(eventId, null, null));
                        }
                    }
                    bundleBuilder.OooOO0o(k, eventBuilder);
                }
                // The event list is rebuilt only when sampling dropped something. Every kept event
                // was already written back to its slot, so an unchanged count needs no rebuild.
                if (keptEvents.size() < ((o0OO0) bundleBuilder.OooOOoo).o000OoO()) {
                    bundleBuilder.OooO();
                    o0OO0.o0OOO0o((o0OO0) bundleBuilder.OooOOoo);
                    bundleBuilder.OooOOo0(keptEvents);
                }
                // Aggregate changes are written only after the loop, and only for names placed in
                // the map. An _ep lookup also lands in the map, so that aggregate is stored back
                // unchanged.
                Iterator aggregateIterator = aggregates.entrySet().iterator();
                while (aggregateIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) aggregateIterator.next();
                    checkInitialized(database);
                    database.storeEventAggregate((EventAggregate) entry.getValue());
                }
            }

            String bundleOwnerId = collector.bundle.o000Oo00();
            checkInitialized(database);
            AppInfo appInfo = database.getAppInfo(bundleOwnerId);
            if (appInfo == null) {
                getLog().error()
                        .logArg(AnalyticsLog.safe(collector.bundle.o000Oo00()), "Bundling raw events w/o app info. appId");
            } else {
                MeasurementCore appCore = appInfo.core;
                // Bundle metadata and the app info update happen only when events remain after
                // filtering and sampling.
                if (((o0OO0) bundleBuilder.OooOOoo).o000OoO() > 0) {
                    WorkerScheduler scheduler = appCore.scheduler;
                    MeasurementCore.requireInitialized(scheduler);
                    scheduler.checkOnWorkerThread();
                    long previousTimestamp = appInfo.lastBundleTimestamp;
                    // A zero previous timestamp means none is recorded, so the field is cleared
                    // rather than set to 0.
                    if (previousTimestamp != 0L) {
                        bundleBuilder.OooO();
                        o0OO0.o00000OO((o0OO0) bundleBuilder.OooOOoo, previousTimestamp);
                    } else {
                        bundleBuilder.OooOo0o();
                    }
                    WorkerScheduler correctedScheduler = appCore.scheduler;
                    MeasurementCore.requireInitialized(correctedScheduler);
                    correctedScheduler.checkOnWorkerThread();
                    long correctedTimestamp = appInfo.lastBundleCorrectedTimestamp;
                    // The corrected timestamp takes precedence when it is non-zero. Otherwise the
                    // plain previous timestamp is used again.
                    if (correctedTimestamp != 0L) {
                        previousTimestamp = correctedTimestamp;
                    }
                    if (previousTimestamp != 0L) {
                        bundleBuilder.OooO();
                        o0OO0.o00000O0((o0OO0) bundleBuilder.OooOOoo, previousTimestamp);
                    } else {
                        bundleBuilder.OooOo();
                    }
                    WorkerScheduler indexScheduler = appCore.scheduler;
                    MeasurementCore.requireInitialized(indexScheduler);
                    indexScheduler.checkOnWorkerThread();
                    long nextIndex = appInfo.bundleIndex + 1L;
                    // The bundle index wraps to 0 once it would pass Integer.MAX_VALUE, which is
                    // 2147483647. This keeps the int cast below exact. For example, an index of
                    // 2147483647 would become 2147483648, so it is reset to 0.
                    if (nextIndex > 2147483647L) {
                        AnalyticsLog appLog = appCore.log;
                        MeasurementCore.requireInitialized(appLog);
                        LoggableString safeAppId = AnalyticsLog.safe(appInfo.appId);
                        appLog.alertChannel.logArg(safeAppId, "Bundle index overflow. appId");
                        nextIndex = 0L;
                    }
                    // The app info is marked dirty so that storeAppInfo persists the new index and
                    // bundle timestamps.
                    appInfo.dirty = true;
                    appInfo.bundleIndex = nextIndex;
                    WorkerScheduler readScheduler = appCore.scheduler;
                    MeasurementCore.requireInitialized(readScheduler);
                    readScheduler.checkOnWorkerThread();
                    int bundleIndex = (int) appInfo.bundleIndex;
                    bundleBuilder.OooO();
                    o0OO0.OooooOo((o0OO0) bundleBuilder.OooOOoo, bundleIndex);
                    appInfo.setBundleStartTimestamp(((o0OO0) bundleBuilder.OooOOoo).o000O0oO());
                    appInfo.setBundleEndTimestamp(((o0OO0) bundleBuilder.OooOOoo).o000O0Oo());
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
                checkInitialized(configManager);
                o0O00o00 measurementConfig = configManager.getMeasurementConfig(collector.bundle.o000Oo00());
                // The config version is attached when present. -1 is used only when the bundle has
                // no config and the check at that line returns an empty string; in any other case
                // the field is left unset and a warning is logged.
                if (measurementConfig != null && measurementConfig.Oooo0o()) {
                    long configVersion = measurementConfig.OooOo0O();
                    bundleBuilder.OooO();
                    o0OO0.o00ooo((o0OO0) bundleBuilder.OooOOoo, configVersion);
                } else if (collector.bundle.OooOoO().isEmpty()) {
                    bundleBuilder.OooO();
                    o0OO0.o00ooo((o0OO0) bundleBuilder.OooOOoo, -1L);
                } else {
                    getLog().warning()
                            .logArg(AnalyticsLog.safe(collector.bundle.o000Oo00()),
                                    "Did not find measurement config or missing version info. appId");
                }
                checkInitialized(database);
                AnalyticsDatabase2 queueDatabase = database;
                MeasurementCore queueCore = queueDatabase.core;
                o0OO0 bundle = (o0OO0) bundleBuilder.OooO0oO();
                queueDatabase.checkOnWorkerThread();
                queueDatabase.assertInitialized();
                Guards.checkNotEmpty(bundle.o000Oo00());
                Guards.checkState(bundle.o0000Oo0());
                queueDatabase.prepareForWrite();
                long now = ((Clock2) queueCore.getClock()).currentTimeMillis();
                long bundleEndTimestamp = bundle.o000O0Oo();
                FlagValue uploadSpan = Flags.MAX_UPLOAD_TIME_SPAN;
                // A bundle ending outside the allowed span around now is only logged. It is still
                // stored.
                if (bundleEndTimestamp < now - (Long) uploadSpan.get(null)
                        || bundle.o000O0Oo() > (Long) uploadSpan.get(null) + now) {
                    queueCore.getLog().warning()
                            .logFormatted("Storing bundle outside of the max uploading time span. appId, now, timestamp",
                                    AnalyticsLog.safe(bundle.o000Oo00()), now, bundle.o000O0Oo());
                }
                byte[] data = bundle.OooO0oO();
                try {
                    BundleSerializer serializer = queueDatabase.owner.utils;
                    checkInitialized(serializer);
                    byte[] compressed = serializer.compress(data);
                    queueCore.getLog().verbose().logArg(compressed.length, "Saving bundle, size");
                    ContentValues values = new ContentValues();
                    values.put("app_id", bundle.o000Oo00());
                    values.put("bundle_end_timestamp", Long.valueOf(bundle.o000O0Oo()));
                    values.put("data", compressed);
                    values.put("has_realtime", Integer.valueOf(hasRealtime));
                    // retry_count is written only when the bundle carries one. Otherwise the
                    // column keeps its default.
                    if (bundle.o0000o()) {
                        values.put("retry_count", Integer.valueOf(bundle.o000Ooo()));
                    }
                    try {
                        // A failed insert is only logged. The transaction still commits, and the
                        // raw events below are still deleted.
                        if (queueDatabase.getWritableDatabase().insert("queue", null, values) == -1L) {
                            queueCore.getLog().error()
                                    .logArg(AnalyticsLog.safe(bundle.o000Oo00()), "Failed to insert bundle (got -1). appId");
                        }
                    } catch (SQLiteException e) {
                        queueCore.getLog().error()
                                .logArgs(AnalyticsLog.safe(bundle.o000Oo00()), e, "Error storing bundle. appId");
                    }
                } catch (IOException e) {
                    queueCore.getLog().error()
                            .logArgs(AnalyticsLog.safe(bundle.o000Oo00()), e, "Data loss. Failed to serialize bundle. appId");
                }
            }

            checkInitialized(database);
            AnalyticsDatabase2 rawDatabase = database;
            ArrayList rowIds = collector.rowIds;
            Guards.checkNotNull(rowIds);
            rawDatabase.checkOnWorkerThread();
            rawDatabase.assertInitialized();
            // The row ids are written straight into the where clause as numbers taken from Long
            // values.
            StringBuilder where = new StringBuilder("rowid in (");
            for (int k = 0; k < rowIds.size(); k++) {
                if (k != 0) {
                    where.append(",");
                }
                where.append(((Long) rowIds.get(k)).longValue());
            }
            where.append(")");
            // A deletion count that differs from the number of collected rows is only logged. The
            // transaction still commits.
            int deleted = rawDatabase.getWritableDatabase().delete("raw_events", where.toString(), null);
            if (deleted != rowIds.size()) {
                rawDatabase.core.getLog().error()
                        .logArgs(deleted, rowIds.size(), "Deleted fewer rows from raw events table than expected");
            }
            checkInitialized(database);
            AnalyticsDatabase2 metadataDatabase = database;
            SQLiteDatabase sqlDatabase = metadataDatabase.getWritableDatabase();
            try {
                // This must run after the raw event deletion, so fingerprints used only by the
                // rows just deleted count as unused and their metadata is removed.
                sqlDatabase.execSQL("delete from raw_events_metadata where app_id=? and metadata_fingerprint not in (select distinct metadata_fingerprint from raw_events where app_id=?)",
                        new String[]{bundleOwnerId, bundleOwnerId});
            } catch (SQLiteException e) {
                metadataDatabase.core.getLog().error()
                        .logArgs(AnalyticsLog.safe(bundleOwnerId), e, "Failed to remove unused event metadata. appId");
            }
            checkInitialized(database);
            database.setTransactionSuccessful();
            return true;
        } finally {
            // endTransaction runs on every path. Without the successful mark it rolls back all
            // writes made since beginTransaction.
            checkInitialized(database);
            database.endTransaction();
        }
    }
}
