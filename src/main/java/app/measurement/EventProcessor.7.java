package app.measurement;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.o0OO0;
import com.google.android.gms.internal.measurement.o0OO00o0;
import com.google.android.gms.internal.measurement.o0OOO0OO;
import com.google.android.gms.internal.measurement.oOO0OO;
import java.util.ArrayList;

import packages.PackageUtils;

import time.Clock2;

public final class EventProcessor implements AdHost {
    public final MeasurementCore services;

    public final Compressor utils;

    public AnalyticsDatabase2 database;

    public ConnectivityReceiver configStore;

    public UploadScheduler analyticsService;

    public ArrayList pendingBundles;

    public boolean initialized = false;

    /**
     * Adds engagementTimeDelta to the stored engagement total and writes the result as a user
     * property into the bundle being built.
     */
    public final void recordEngagementProperty(o0OO00o0 builder,
            long engagementTimeDelta,
            boolean isSessionScoped) {
        checkInitialized(this.database);
        // One name serves both the stored attribute and the bundle property, so both scopes stay
        // separate.
        String stringOf = true != isSessionScoped ? "_lte" : "_se";
        UserAttribute existingProperty = this.database.getUserAttribute(
                builder.OooOOOO(), stringOf);

        Object previousValue;
        UserAttribute engagementProperty;
        // A stored total is carried forward. For example, a stored 5000 plus a delta of 1200 gives
        // 6200. The stored value must be a Long, or the cast fails.
        if (existingProperty != null && (previousValue = existingProperty.value) != null) {
            // null check on the clock
            ((Clock2) getLogger2()).getClass();
            engagementProperty = new UserAttribute(
                    builder.OooOOOO(), "auto", stringOf,
                            System.currentTimeMillis(), Long.valueOf(
                            (Long) previousValue + engagementTimeDelta));
        }
        else {
            ((Clock2) getLogger2()).getClass();
            engagementProperty = new UserAttribute(
                    builder.OooOOOO(), "auto", stringOf,
                            System.currentTimeMillis(), Long.valueOf(
                            engagementTimeDelta));
        }

        oOO0OO propertyBuilder = o0OOO0OO.OooOo0o();
        propertyBuilder.OooO();
        o0OOO0OO.OooOoo0( (o0OOO0OO)
                propertyBuilder.OooOOoo, stringOf);
        ((Clock2) getLogger2()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        propertyBuilder.OooO();
        o0OOO0OO.OooOoOO( (o0OOO0OO)
                propertyBuilder.OooOOoo, currentTimeMillis);
        Object value = engagementProperty.value;
        propertyBuilder.OooO();
        o0OOO0OO.OooOooo((o0OOO0OO) propertyBuilder.OooOOoo,
                ((Long) value).longValue());

        o0OOO0OO property = (o0OOO0OO) propertyBuilder.OooO0oO();
        // An existing entry with this name is replaced in place, so the bundle never holds two
        // entries for one name.
        int index = Compressor.findUserPropertyIndex(builder, stringOf);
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

        // A zero or negative delta still puts the total into the bundle but leaves the database
        // unchanged.
        if (engagementTimeDelta > 0L) {
            checkInitialized(this.database);
            this.database.storeUserAttribute(engagementProperty);
            getLogger().verbose.logWithArgs(
                    true != isSessionScoped ? "lifetime" : "session-scoped",
                    value, "Updated engagement user property. scope, value");
        }
    }

    /**
     * Returns null when there is no record for the app, its app version is empty, or the installed
     * version does not match.
     */
    public final AppInstanceRequest buildPropertyRecord(String tableName) {
        AppInstanceRequest request;
        checkInitialized(this.database);
        ConfigRecord sqlUpgrader = this.database.getConfigRecord(
                tableName);
        if (sqlUpgrader == null || TextUtils.isEmpty(sqlUpgrader.getAppVersion())) {
            getLogger().debug.logWithArg(
                    tableName, "No app data available; dropping");
            return null;
        }

        Boolean isAppVersionMatching = this.isAppVersionMatching(
                sqlUpgrader);
        // Only an explicit FALSE drops the record. A null result, where the package lookup failed,
        // lets the request be built.
        if (isAppVersionMatching != null && !isAppVersionMatching.booleanValue()) {
            MeasurementLogger analyticsLogger = this.getLogger();
            analyticsLogger.warning.logWithArg(MeasurementLogger.safeAppId(
                    tableName),
                    "App version does not match; dropping. appId");
            return null;
        }

        // each read of the record's state is checked against the worker thread
        String googleAppId = sqlUpgrader.getGoogleAppId();
        String appVersion = sqlUpgrader.getAppVersion();
        long firstOpenTime = sqlUpgrader.getFirstOpenTime();
        MeasurementCore core = sqlUpgrader.core;
        MeasurementCore.checkComponent(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        String installerPackage = sqlUpgrader.installerPackage;
        MeasurementCore.checkComponent(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        long sdkVersion = sqlUpgrader.sdkVersion;
        MeasurementCore.checkComponent(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        long certificateHash = sqlUpgrader.certificateHash;
        MeasurementCore.checkComponent(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        boolean measurementEnabled = sqlUpgrader.measurementEnabled;
        String instanceId = sqlUpgrader.getInstanceId();
        MeasurementCore.checkComponent(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        boolean adIdReportingEnabled = sqlUpgrader.isAdIdReportingEnabled();
        String adMobAppId = sqlUpgrader.getAdMobAppId();
        MeasurementCore.checkComponent(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        Boolean dataCollectionEnabled = sqlUpgrader.dataCollectionEnabled;
        long moduleVersion = sqlUpgrader.getModuleVersion();
        MeasurementCore.checkComponent(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        ArrayList safelistedEvents = sqlUpgrader.safelistedEvents;
        String consent = getConsentState(
                tableName).toConsentString();
        boolean uploadEnabled = sqlUpgrader.isUploadEnabled();
        MeasurementCore.checkComponent(core.scheduler);
        core.scheduler.checkOnWorkerThread();
        long lastBundleTime = sqlUpgrader.lastBundleTime;

        // Fields the record does not hold are passed as fixed defaults.
        request = new AppInstanceRequest(
                tableName,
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
     * Returns TRUE or FALSE for a match or mismatch with the installed package, or null when the
     * package cannot be found.
     */
    public final Boolean isAppVersionMatching(ConfigRecord record) {
        PackageInfo codePackageInfo;
        long versionCodeValue = record.getFirstOpenTime();
        // The hex literal is an int, so it widens to -2147483648. Any other stored value is
        // checked against the installed versionCode. Only that exact value falls back to comparing
        // version names.
        if (versionCodeValue != 0x80000000) {
            try {
                codePackageInfo = PackageUtils.getInstance(this.services.context).getPackageInfo(
                        record.getAppId(), 0);
            }
            catch (PackageManager.NameNotFoundException unused_ex) {
                // Null means the version is unknown, which callers must keep apart from a
                // mismatch.
                return null;
            }

            if (record.getFirstOpenTime() == codePackageInfo.versionCode) {
                return Boolean.TRUE;
            }

            return Boolean.FALSE;
        }

        PackageInfo namePackageInfo;
        try {
            namePackageInfo = PackageUtils.getInstance(this.services.context).getPackageInfo(
                    record.getAppId(), 0);
        }
        catch (PackageManager.NameNotFoundException unused_ex) {
            return null;
        }

        String name = record.getAppVersion();
        // A null stored version name always counts as a mismatch.
        if (name == null || !name.equals(namePackageInfo.versionName)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
