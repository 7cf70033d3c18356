// Stand-in for the measurement service's flag list, with the one member AdDebugUtils' flag
// supplier reads (the list of flags), the key of the string setting TaskRunnable looks up, and the configuration flags with their defaults that
// the measurement service's copy reads.
package app.measurement;

import java.util.List;

public final class MeasurementConstants {
    public static List entries;
    public static final String SETTING_KEY = "measurement.string_flag";
    public static final ConfigFlag PREVIOUS_SCREEN_LOGGING = new ConfigFlag("measurement.previous_screen_logging", Boolean.FALSE);
    public static final ConfigFlag appInstanceIdTtlMillis = new ConfigFlag("measurement.app_instance_id_ttl_millis", 7200000L);
    public static final ConfigFlag batchedUploadFlag = new ConfigFlag("measurement.batched_upload_flag", Boolean.TRUE);
    public static final ConfigFlag bundleHashFlag = new ConfigFlag("measurement.bundle_hash_flag", Boolean.TRUE);
    public static final ConfigFlag configAuthority = new ConfigFlag("measurement.config_authority", "localhost");
    public static final ConfigFlag configScheme = new ConfigFlag("measurement.config_scheme", "https");
    public static final ConfigFlag maxBundleCount = new ConfigFlag("measurement.max_bundle_count", 100);
    public static final ConfigFlag maxUploadBytes = new ConfigFlag("measurement.max_upload_bytes", 65536);
    public static final ConfigFlag maxUploadRows = new ConfigFlag("measurement.max_upload_rows", 1000);
    public static final ConfigFlag retentionMillis = new ConfigFlag("measurement.retention_millis", 3628800000L);
    public static final ConfigFlag splitOsVersionFlag = new ConfigFlag("measurement.split_os_version_flag", Boolean.TRUE);
}
