package app.measurement;

import android.net.Uri;
import android.text.TextUtils;
import app.measurement.HeaderMap;
import app.common.Preconditions;
import com.google.android.gms.internal.ads.t1;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;

/**
 * Guards the measurement storage with a file lock, fetches remote app configuration and hands
 * logged events on together with the data of their app.
 */
public final class EventProcessor implements Component {

  public AnalyticsDatabase2 database;

  public UploadScheduler analyticsService;

  public boolean initialized = false;

  public final AppConfigProvider clock;

  public final MeasurementCore services;

  public final AppContext appContext;

  public final ConfigManager configCache;

  /**
   * Lock on the storage lock file. Null until initializeStorage acquires it.
   */
  public FileLock fileLock;

  /**
   * Channel the lock was taken on. It is also used to read and write the 4-byte storage version.
   */
  public FileChannel lockChannel;

  /** Set once a remote configuration fetch has been handed to the executor. */
  public boolean fetchInProgress;

  /**
   * Set at the start of initializeStorage, so the storage setup runs at most once, even when
   * getting the lock or writing the version fails.
   */
  public boolean initialized2;

  public ArrayList pendingBundles;

  /**
   * Acquires the storage lock file and stores the current storage version in it, refusing to
   * downgrade.
   */
  public final void initializeStorage() {
    getExecutor().checkOnWorkerThread();
    ensureInitialized();
    // Later calls return here, so a failed lock attempt is not retried on this instance.
    if (initialized2) {
      return;
    }
    initialized2 = true;

    getExecutor().checkOnWorkerThread();

    FileLock fileLock = this.fileLock;
    MeasurementCore measurement = this.services;
    if (fileLock != null && fileLock.isValid()) {
      getLogger().verbose.log("Storage concurrent access okay");
    } else {
      File lockFile = new File(measurement.context.getFilesDir(), "google_app_measurement.db");
      try {
        lockChannel = new RandomAccessFile(lockFile, "rw").getChannel();
        // tryLock returns null while another process holds the lock. Then no version is read or
        // written.
        this.fileLock = lockChannel.tryLock();

        if (this.fileLock != null) {
          getLogger().verbose.log("Storage concurrent access okay");
        } else {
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
        getLogger().warn.logArg(e, "Storage lock already acquired");
        return;
      }
    }

    // Stays 0 when the file is empty (read returns -1), on a short read or on a read error. Such a
    // file then counts as version 0 and is upgraded below.
    int fileVersion = 0;
    FileChannel channel = lockChannel;
    getExecutor().checkOnWorkerThread();
    if (channel == null || !channel.isOpen()) {
      getLogger().error.log("Bad channel to read from");
    } else {
      ByteBuffer bytes = ByteBuffer.allocate(4);
      try {
        // Reads from the start whatever the channel's current position is.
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
    // A file version above the current one is logged and left as it is. The file is never
    // rewritten to a lower version.
    if (fileVersion > currentFileVersion) {
      getLogger().error.logArgs(fileVersion, currentFileVersion, "Panic: can't downgrade version. Previous, current version");
    } else {
      // Equal versions need no write.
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
          writeChannel.truncate(0L);
          writeChannel.write(bytes);
          // Flushes content and metadata so the version survives a crash.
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

    // With neither id set, no request is made. The fetch result is reported at once as 204 with no
    // data.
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

    // The instance id is preferred and the user id is the fallback, so the path uses whichever is
    // set.
    if (TextUtils.isEmpty(instanceId)) {
      instanceId = appRecord.getUserId();
    }

    String schemeOrNull = (String) MeasurementConstants.configScheme.get(null);
    String authorityOrNull = (String) MeasurementConstants.configAuthority.get(null);
    builder
        .scheme(schemeOrNull)
        .encodedAuthority(authorityOrNull)
        .path("config/app/" + instanceId)
        .appendQueryParameter("platform", "android");
    AppConfigProvider clock = this.clock;
    clock.core.platformInfo.getGmpVersion();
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
      com.google.android.gms.internal.measurement.o0O00o00 senderConstants = configCache.getConfig(appId2);

      checkInitialized(configCache);
      configCache.checkOnWorkerThread();
      String previousTimestamp = (String) configCache.lastModifiedTimes.getOrDefault(appId2, null);

      HeaderMap<String, String> headersMap = null;
      // Conditional headers are sent only when a config is already cached. Without one, a stored
      // timestamp or etag is ignored and the full config is requested.
      if (senderConstants != null) {
        if (!TextUtils.isEmpty(previousTimestamp)) {
          headersMap = new HeaderMap<>();
          headersMap.put("If-Modified-Since", previousTimestamp);
        }

        checkInitialized(configCache);
        configCache.checkOnWorkerThread();
        String previousEtag = (String) configCache.etags.getOrDefault(appId2, null);
        if (!TextUtils.isEmpty(previousEtag)) {
          // The map is created lazily and stays null when neither header applies.
          headersMap = headersMap == null ? new HeaderMap<>() : headersMap;
          headersMap.put("If-None-Match", previousEtag);
        }
      }

      // Set only once the URL has parsed. A malformed URL leaves it unchanged and nothing is
      // enqueued.
      fetchInProgress = true;

      AppContext context = this.appContext;
      checkInitialized(context);
      t1 listener =
          new t1(9, this);

      context.checkOnWorkerThread();
      context.verifyInitialized();

      HeaderMap<String, String> finalHeadersMap = headersMap;

      TaskExecutor executor = context.core.executor;
      MeasurementCore.requireComponentReady(executor);
      executor.enqueue(
          new CompressedPostTask(
              context,
              appId2,
              url,
              null,
              finalHeadersMap,
              listener));
    } catch (MalformedURLException e) {
      getLogger().error.logArgs(
          MeasurementLogger.forAppId(appRecord.getAppId()), uriString, "Failed to parse config URL. Not fetching. appId");
    }
  }

  /** Passes the event on together with the stored data of its app, or drops it. */
  public final void processEvent(LoggedEvent event, String appId) {
    AnalyticsDatabase2 db = database;
    checkInitialized(db);

    ConfigRecord record = db.getAppRecord(appId);

    // Events of apps without a stored record or app name are dropped.
    if (record == null || TextUtils.isEmpty(record.getAppName())) {
      getLogger().debug.logArg(appId, "No app data available; dropping event");
      return;
    }

    // Null means the package could not be found. The event then still goes on, and only non-"_ui"
    // events log a warning. False drops the event.
    Boolean appVersionMatches = isAppVersionMatching(record);
    if (appVersionMatches == null) {
      if (!"_ui".equals(event.name)) {
        MeasurementLogger logger = getLogger();
        LogEvent logEvent = MeasurementLogger.forAppId(appId);
        logger.warn.logArg(logEvent, "Could not find package. appId");
      }
    } else if (!appVersionMatches) {
      MeasurementLogger logger = getLogger();
      LogEvent logEvent = MeasurementLogger.forAppId(appId);
      logger.error.logArg(logEvent, "App version does not match; dropping event. appId");
      return;
    }

    String appInstanceId = record.getFirebaseInstanceId();
    String appRecordName = record.getAppName();
    long appFirstOpenTime = record.getFirstOpenTime();
    MeasurementCore local = record.owner;
    // Each read of the record's fields below requires the caller to be on the worker thread.
    TaskExecutor executor = local.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    String appStore = record.appStore;
    executor = local.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    long sdkVersion = record.sdkVersion;
    executor = local.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    long certificateHash = record.certificateHash;
    executor = local.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    boolean measurementEnabled = record.measurementEnabled;

    String s = record.getAppInstanceId();
    executor = local.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    boolean y = record.isTestMode();
    String uid = record.getUserId();
    executor = local.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    Boolean u = record.debugMode;
    long sessionStartTime = record.getSessionStartTime();
    executor = local.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    ArrayList userAttributeProperties = record.userProperties;

    ConsentSettings consentSettings = getConsentState(appId);
    String consentSettings1 = consentSettings.serialize();
    boolean personalizationButOrNull = record.isAdsEnabled();
    executor = local.executor;
    MeasurementCore.requireComponentReady(executor);
    executor.checkOnWorkerThread();
    long configTimestamp = record.configTimestamp;

    // Several arguments are fixed here rather than taken from the record.
    AppInstanceRequest appInfo =

        new AppInstanceRequest(
            appId,
            appInstanceId,
            appRecordName,
            appFirstOpenTime,
            appStore,
            sdkVersion,
            certificateHash,
            null,
            measurementEnabled,
            false,
            s,
            0L,
            0,
            y,
            false,
            uid,
            u,
            sessionStartTime,
            userAttributeProperties,
            consentSettings1,
            "",
            null,
            personalizationButOrNull,
            configTimestamp);
    loadDefaultEventParams(event, appInfo);
  }
}
