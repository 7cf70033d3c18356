/*
 * Declares each flag as a ConfigFlag built from its string key and a fixed default value.
 */
package app.measurement;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// configuration flags with their defaults.
public final class ConfigFlags {
    public static final ConfigFlag adCampaignInfoEnabled = new ConfigFlag("measurement.ad_campaign_info_enabled", Boolean.TRUE);
    public static final ConfigFlag adServicesFlagEnabled = new ConfigFlag("measurement.ad_services_flag_enabled", Boolean.TRUE);
    public static final ConfigFlag alarmRepeatInterval = new ConfigFlag("measurement.alarm_repeat_interval", 3600000L);
    public static final ConfigFlag appSetIdEnabled = new ConfigFlag("measurement.app_set_id_enabled", Boolean.TRUE);
    public static final ConfigFlag appSetIdPerAppEnabled = new ConfigFlag("measurement.app_set_id_per_app_enabled", Boolean.TRUE);
    public static final ConfigFlag clearAdCampaignInfo = new ConfigFlag("measurement.clear_ad_campaign_info", Boolean.FALSE);
    public static final ConfigFlag configVersionEnabled = new ConfigFlag("measurement.config_version_enabled", Boolean.TRUE);
    public static final ConfigFlag dataUploadDelay = new ConfigFlag("measurement.data_upload_delay", 3600000L);
    public static final ConfigFlag debugUploadInterval = new ConfigFlag("measurement.debug_upload_interval", 1000L);
    public static final ConfigFlag immediateUploadThreshold = new ConfigFlag("measurement.immediate_upload_threshold", Boolean.FALSE);
    public static final ConfigFlag maxRetries = new ConfigFlag("measurement.max_retries", 6);
    public static final ConfigFlag minUploadDelay = new ConfigFlag("measurement.min_upload_delay", 15000L);
    public static final ConfigFlag networkRetryInterval = new ConfigFlag("measurement.network_retry_interval", 60000L);
    public static final ConfigFlag realtimeUploadInterval = new ConfigFlag("measurement.realtime_upload_interval", 10000L);
    public static final ConfigFlag retryBaseDelay = new ConfigFlag("measurement.retry_base_delay", 1800000L);
    public static final ConfigFlag uploadInterval = new ConfigFlag("measurement.upload_interval", 3600000L);
}
