/*
 * Keeps one app's stored values as public fields behind setters and getters that all run on the
 * owner's executor. Each setter follows the same steps. It checks that owner.executor is ready,
 * asserts the current thread, ORs whether the new value differs from the old one into changedFlag,
 * and then stores the value. None of these methods sets changedFlag back to false, so once any
 * setter changes a value the flag stays true until something else clears it. Getters run the same
 * two checks and return the field as stored. Two string setters turn empty input into null, and
 * both list setters store copies rather than the caller's list.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-app record of identifiers, timestamps and counters. Every accessor first requires
 * owner.executor to be ready and asserts the calling thread, so reads and writes through these
 * methods happen on that executor's thread.
 */
public final class ConfigRecord {
	/**
	 * Supplies the executor that the constructor and every accessor check. It is final, so the
	 * record stays tied to one executor for its whole life.
	 */
	public final MeasurementCore owner;
	/**
	 * Assigned once in the constructor after checkNotEmpty, so it is never null or empty, and no
	 * setter can replace it.
	 */
	public final String appId;
	public String appInstanceId;
	public String firebaseInstanceId;
	public long installTime;
	public long lastTimestamp;
	public long firstOpenTime;
	public long configFetchedTime;
	public String appIdentifier;
	public String appName;
	public String appVersionName;
	public long lastEventTime;
	public long eventCount;
	public long engagementTime;
	public long maxEventAge;
	public long lastActivityTime;
	public long lastSessionStart;
	public long backgroundTime;
	public long firstSession;
	public long sessionStartTime;
	public long sessionId;
	public String remoteConfig;
	/** Set whenever a setter changes a stored value. */
	public boolean changedFlag;
	/**
	 * Consumed by takePendingToken, which reads it and then resets it to null through
	 * setPendingToken.
	 */
	public String pendingToken;
	/**
	 * Boxed Boolean, so besides true and false it can hold null.
	 */
	public Boolean debugMode;
	public long lastBundleTime;
	public String packageName;
	/**
	 * When written through setSessionTimeoutMillis it is zero or more, because that setter rejects
	 * negative values before touching any state.
	 */
	public long sessionTimeoutMillis;
	public boolean developerConsentEnabled;
	public boolean testMode;
	public boolean adsEnabled;
	public String userId;
	/**
	 * Raw list type. setUserProperties stores a fresh copy here, so later edits to the caller's
	 * list do not show up in the record.
	 */
	public ArrayList userProperties;
	
	/**
	 * core must be non-null and appId non-empty; the thread check runs after both fields are
	 * assigned, so the record must be built on the executor's thread.
	 */
	public ConfigRecord(MeasurementCore core, String appId) {
		// Both argument checks run before any field is assigned, so a null core or a null or empty
		// appId throws at once.
		Preconditions.checkNotNull(core);
		Preconditions.checkNotEmpty(appId);
		owner = core;
		this.appId = appId;
		TaskExecutor executor = core.executor;
		// Readiness is checked before the thread is asserted, and every accessor below keeps that
		// same order.
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
	}
	
	public final void setLastSessionStart(long timestamp) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		// The OR keeps changedFlag true once it is set. With lastSessionStart at 100, passing 100
		// leaves the flag as it was, while passing 250 sets the flag and stores 250.
		changedFlag |= (lastSessionStart != timestamp);
		lastSessionStart = timestamp;
	}
	
	public final void setUserId(String identifier) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		// Null and empty input both become null, and the comparison uses this normalized value
		// rather than the raw argument. So passing an empty string while userId is already null
		// leaves changedFlag unchanged.
		String value = (!TextUtils.isEmpty(identifier)) ? identifier : null;
		// Objects.equal accepts null on either side and treats two nulls as equal, so clearing an
		// id that is already null never flags a change.
		changedFlag |= !Objects.equal(userId, value);
		userId = value;
	}
	
	public final void setAppInstanceId(String id) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		// Strings are compared with equals, not by reference, so an equal but distinct string does
		// not flag a change. Unlike setUserId, this setter stores an empty string as it is.
		changedFlag |= !Objects.equal(appInstanceId, id);
		appInstanceId = id;
	}
	
	public final void setAppIdentifier(String identifier) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(appIdentifier, identifier);
		appIdentifier = identifier;
	}
	
	public final void setAppName(String name) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(appName, name);
		appName = name;
	}
	
	public final void setConfigFetchedTime(long timestamp) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (configFetchedTime != timestamp);
		configFetchedTime = timestamp;
	}
	
	public final void setFirstOpenTime(long timestamp) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (firstOpenTime != timestamp);
		firstOpenTime = timestamp;
	}
	
	/**
	 * The count is stored as given, with no bound or sign check, so zero and negative counts are
	 * accepted.
	 */
	public final void setEventCount(long count) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (eventCount != count);
		eventCount = count;
	}
	
	/**
	 * Any long is accepted here, including zero or a negative value, unlike
	 * setSessionTimeoutMillis, which rejects negatives.
	 */
	public final void setMaxEventAge(long maxAge) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (maxEventAge != maxAge);
		maxEventAge = maxAge;
	}
	
	public final void setBackgroundTime(long timestamp) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (backgroundTime != timestamp);
		backgroundTime = timestamp;
	}
	
	public final void setFirstSession(long timestamp) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (firstSession != timestamp);
		firstSession = timestamp;
	}
	
	public final void setLastEventTime(long timestamp) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (lastEventTime != timestamp);
		lastEventTime = timestamp;
	}
	
	public final void setSessionStartTime(long timestamp) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (sessionStartTime != timestamp);
		sessionStartTime = timestamp;
	}
	
	public final void setInstallTime(long time) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (installTime != time);
		installTime = time;
	}
	
	public final void setPackageName(String name) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(packageName, name);
		packageName = name;
	}
	
	public final void setFirebaseInstanceId(String id) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		// Uses the same normalization as setUserId, so this setter never stores an empty id, only
		// null.
		String value = (!TextUtils.isEmpty(id)) ? id : null;
		changedFlag |= !Objects.equal(firebaseInstanceId, value);
		firebaseInstanceId = value;
	}
	
	public final void setPendingToken(String token) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		// takePendingToken also calls this with null, which flags a change only if a token was
		// present.
		changedFlag |= !Objects.equal(pendingToken, token);
		pendingToken = token;
	}
	
	public final void setLastTimestamp(long timestamp) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (lastTimestamp != timestamp);
		lastTimestamp = timestamp;
	}
	
	public final void setSessionId(long id) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (sessionId != id);
		sessionId = id;
	}
	
	public final void setUserProperties(List properties) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		// The field is replaced and the flag set only when the contents differ. An equal list
		// keeps the existing instance, and null clears the field.
		if(!Objects.equal(userProperties, properties)) {
			changedFlag = true;
			userProperties = (properties != null) ? new ArrayList(properties) : null;
		}
	}
	
	public final void setLastBundleTime(long timestamp) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (lastBundleTime != timestamp);
		lastBundleTime = timestamp;
	}
	
	public final void setSessionTimeoutMillis(long timeout) {
		// This check runs before the executor checks, so a negative timeout throws
		// IllegalArgumentException even off the executor thread and leaves sessionTimeoutMillis
		// and changedFlag untouched. Zero is accepted.
		Preconditions.checkArgument(timeout >= 0);
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (sessionTimeoutMillis != timeout);
		sessionTimeoutMillis = timeout;
	}
	
	public final void setDeveloperConsentEnabled(boolean enabled) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (developerConsentEnabled != enabled);
		developerConsentEnabled = enabled;
	}
	
	public final void setAppVersionName(String name) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(appVersionName, name);
		appVersionName = name;
	}
	
	public final boolean isAdsEnabled() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return adsEnabled;
	}
	
	public final boolean isTestMode() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return testMode;
	}
	
	/**
	 * A call from any other thread fails in assertOnThread before the field is read, the same as
	 * for every getter here.
	 */
	public final long getFirstOpenTime() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return firstOpenTime;
	}
	
	/**
	 * When userId was written through setUserId this returns null rather than an empty string,
	 * because that setter normalizes empty input.
	 */
	public final String getUserId() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return userId;
	}
	
	public final long getSessionStartTime() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return sessionStartTime;
	}
	
	/** Returns the pending token and clears it. */
	public final String takePendingToken() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		// The token is read before it is cleared, so the caller gets the old value even though the
		// field ends as null.
		String token = pendingToken;
		// The nested setter repeats the readiness and thread checks, which pass because they just
		// ran above. It sets changedFlag only when the token was non-null.
		setPendingToken(null);
		return token;
	}
	
	public final String getAppId() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return appId;
	}
	
	public final String getFirebaseInstanceId() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return firebaseInstanceId;
	}
	
	public final String getAppInstanceId() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return appInstanceId;
	}
	
	public final String getAppName() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return appName;
	}
	
	public final String getPackageName() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return packageName;
	}

	// Per-app identifiers, versions and bundle counters written by EventProcessor.
	public boolean adIdEnabled;
	public boolean adServicesEnabled;
	public String advertisingId;
	public String appSetId;
	public String installerPackage;
	public long bundleIndex;
	public long certificateHash;
	public Boolean collectionEnabled;
	public long configTimestamp;
	public long configVersion;
	public boolean measurementEnabled;
	public ArrayList safelistedEvents;
	public long sdkVersion;
	public long lastBundleCorrectedTimestamp;
	public String gmpAppId;
	public String admobAppId;
	public String adIdHash;
	public String adCampaignInfo;
	public long appVersionCode;
	public long bundleStartTime;
	public long bundleEndTime;
	public long gmpVersion;
	public String healthMonitor;

	public final void setAdIdEnabled(boolean value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		// Boolean fields follow the same OR rule. Calling setAdIdEnabled(true) twice flags a
		// change at most once, on the first call and only if the field was false.
		changedFlag |= (adIdEnabled != value);
		adIdEnabled = value;
	}

	public final void setAdvertisingId(String value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(advertisingId, value);
		advertisingId = value;
	}

	public final void setInstallerPackage(String value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(installerPackage, value);
		installerPackage = value;
	}

	/**
	 * The index is stored as given, not incremented. A caller that advances it must read the
	 * field, add to it and write it back.
	 */
	public final void setBundleIndex(long value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (bundleIndex != value);
		bundleIndex = value;
	}

	public final void setCertHash(long value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (certificateHash != value);
		certificateHash = value;
	}

	public final void setConfigVersion(long value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (configVersion != value);
		configVersion = value;
	}

	/**
	 * Writes measurementEnabled, the field that isUploadEnabled returns, so the setter and getter
	 * share one field under different names.
	 */
	public final void setEnabled(boolean value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (measurementEnabled != value);
		measurementEnabled = value;
	}

	public final void setSafelistedEvents(List value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		// Unlike setUserProperties, this makes a copy on every call. An equal list therefore still
		// replaces the stored instance, while changedFlag stays as it was.
		changedFlag |= !Objects.equal(safelistedEvents, value);
		safelistedEvents = value == null ? null : new ArrayList(value);
	}

	public final void setSdkVersion(long value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (sdkVersion != value);
		sdkVersion = value;
	}

	public final void setGmpAppId(String value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(gmpAppId, value);
		gmpAppId = value;
	}

	public final void setAdmobAppId(String value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(admobAppId, value);
		admobAppId = value;
	}

	public final void setAdIdHash(String value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(adIdHash, value);
		adIdHash = value;
	}

	public final void setAdCampaignInfo(String value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(adCampaignInfo, value);
		adCampaignInfo = value;
	}

	public final void setAppVersionCode(long value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (appVersionCode != value);
		appVersionCode = value;
	}

	/**
	 * No order is enforced between bundleStartTime and bundleEndTime; each setter stores its own
	 * value independently.
	 */
	public final void setBundleStartTime(long value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (bundleStartTime != value);
		bundleStartTime = value;
	}

	public final void setBundleEndTime(long value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (bundleEndTime != value);
		bundleEndTime = value;
	}

	public final void setGmpVersion(long value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= (gmpVersion != value);
		gmpVersion = value;
	}

	public final void setHealthMonitor(String value) {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		changedFlag |= !Objects.equal(healthMonitor, value);
		healthMonitor = value;
	}

	/**
	 * Returns gmpAppId, the value stored by setGmpAppId, under a getter name that differs from the
	 * field.
	 */
	public final String getGoogleAppId() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return gmpAppId;
	}

	public final String getAdMobAppId() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return admobAppId;
	}

	/**
	 * Returns gmpVersion, the value stored by setGmpVersion.
	 */
	public final long getModuleVersion() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return gmpVersion;
	}

	/**
	 * Returns adIdEnabled, the value stored by setAdIdEnabled.
	 */
	public final boolean isAdIdReportingEnabled() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return adIdEnabled;
	}

	public final boolean isUploadEnabled() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return measurementEnabled;
	}

	/**
	 * Returns healthMonitor, the value stored by setHealthMonitor.
	 */
	public final String getBundleTag() {
		TaskExecutor executor = owner.executor;
		MeasurementCore.requireComponentReady(executor);
		executor.assertOnThread();
		return healthMonitor;
	}
}
