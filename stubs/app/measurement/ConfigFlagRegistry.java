/*
 * Declares 27 flags, each with a key and a default, and lists all of them in flags in declaration
 * order. Nothing here reads a stored or remote setting, so a flag's value is only the caller's
 * override or this default.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a class of Google's measurement service that this copy of it names but does not hold:
// configuration flags with their defaults.
public final class ConfigFlagRegistry {
    public static final ConfigFlag AD_ID_BACKOFF_MS = new ConfigFlag("measurement.ad_id_backoff_ms", 60000L);
    public static final ConfigFlag AD_ID_CACHE_MS = new ConfigFlag("measurement.ad_id_cache_ms", 86400000L);
    public static final ConfigFlag AUDIENCE_FILTER_TIMESTAMPS = new ConfigFlag("measurement.audience_filter_timestamps", Boolean.TRUE);
    public static final ConfigFlag AUDIENCE_FILTER_TIMESTAMPS_V2 = new ConfigFlag("measurement.audience_filter_timestamps_v2", Boolean.TRUE);
    public static final ConfigFlag ENGAGEMENT_RESET_FLAG = new ConfigFlag("measurement.engagement_reset_flag", Boolean.TRUE);
    /**
     * 43200000 ms is twelve hours, and the backoff's 60000 ms is one minute.
     */
    public static final ConfigFlag FETCH_INTERVAL_MS = new ConfigFlag("measurement.fetch_interval_ms", 43200000L);
    public static final ConfigFlag INSTALL_TIME_ENABLED = new ConfigFlag("measurement.install_time_enabled", Boolean.TRUE);
    public static final ConfigFlag ITEMS_FLAG = new ConfigFlag("measurement.items_flag", Boolean.TRUE);
    /**
     * This default boxes to Integer while the ms flags box to Long, so a caller's cast of get's
     * result must match each flag's type.
     */
    public static final ConfigFlag ITEM_LIMIT = new ConfigFlag("measurement.item_limit", 10);
    public static final ConfigFlag LOG_EVENTS_ENABLED = new ConfigFlag("measurement.log_events_enabled", Boolean.TRUE);
    public static final ConfigFlag MAX_CONVERSIONS_PER_DAY = new ConfigFlag("measurement.max_conversions_per_day", 10000);
    public static final ConfigFlag MAX_ERROR_EVENTS_PER_APP = new ConfigFlag("measurement.max_error_events_per_app", 1000);
    public static final ConfigFlag MAX_EVENTS_ON_DISK = new ConfigFlag("measurement.max_events_on_disk", 100000);
    public static final ConfigFlag MAX_EVENTS_PER_APP = new ConfigFlag("measurement.max_events_per_app", 100000);
    public static final ConfigFlag MAX_EVENT_NAMES = new ConfigFlag("measurement.max_event_names", 500);
    public static final ConfigFlag MAX_EXPERIMENT_IDS = new ConfigFlag("measurement.max_experiment_ids", 50);
    public static final ConfigFlag MAX_LTV_PROPERTIES = new ConfigFlag("measurement.max_ltv_properties", 100);
    public static final ConfigFlag MAX_PARAM_COUNT = new ConfigFlag("measurement.max_param_count", 25);
    public static final ConfigFlag MAX_PUBLIC_EVENTS_PER_APP = new ConfigFlag("measurement.max_public_events_per_app", 100000);
    public static final ConfigFlag MAX_REALTIME_EVENTS = new ConfigFlag("measurement.max_realtime_events", 1000);
    public static final ConfigFlag MAX_REALTIME_EVENTS_PER_DAY = new ConfigFlag("measurement.max_realtime_events_per_day", 1000);
    public static final ConfigFlag MAX_UPLOAD_TIME_SPAN = new ConfigFlag("measurement.max_upload_time_span", 86400000L);
    public static final ConfigFlag SECONDARY_ID_ENABLED = new ConfigFlag("measurement.secondary_id_enabled", Boolean.TRUE);
    public static final ConfigFlag SECONDARY_ID_ENABLED_FOR_APP = new ConfigFlag("measurement.secondary_id_enabled_for_app", Boolean.TRUE);
    public static final ConfigFlag defaultEventParams = new ConfigFlag("measurement.default_event_params", Boolean.FALSE);
    public static final ConfigFlag eventLimit = new ConfigFlag("measurement.event_limit", 25);
    public static final ConfigFlag installTimeCheck = new ConfigFlag("measurement.install_time_check", Boolean.FALSE);

    public static final List<ConfigFlag> flags = new ArrayList<>();

    static {
        flags.add(AD_ID_BACKOFF_MS);
        flags.add(AD_ID_CACHE_MS);
        flags.add(AUDIENCE_FILTER_TIMESTAMPS);
        flags.add(AUDIENCE_FILTER_TIMESTAMPS_V2);
        flags.add(ENGAGEMENT_RESET_FLAG);
        flags.add(FETCH_INTERVAL_MS);
        flags.add(INSTALL_TIME_ENABLED);
        flags.add(ITEMS_FLAG);
        flags.add(ITEM_LIMIT);
        flags.add(LOG_EVENTS_ENABLED);
        flags.add(MAX_CONVERSIONS_PER_DAY);
        flags.add(MAX_ERROR_EVENTS_PER_APP);
        flags.add(MAX_EVENTS_ON_DISK);
        flags.add(MAX_EVENTS_PER_APP);
        flags.add(MAX_EVENT_NAMES);
        flags.add(MAX_EXPERIMENT_IDS);
        flags.add(MAX_LTV_PROPERTIES);
        flags.add(MAX_PARAM_COUNT);
        flags.add(MAX_PUBLIC_EVENTS_PER_APP);
        flags.add(MAX_REALTIME_EVENTS);
        flags.add(MAX_REALTIME_EVENTS_PER_DAY);
        flags.add(MAX_UPLOAD_TIME_SPAN);
        flags.add(SECONDARY_ID_ENABLED);
        flags.add(SECONDARY_ID_ENABLED_FOR_APP);
        flags.add(defaultEventParams);
        flags.add(eventLimit);
        flags.add(installTimeCheck);
    }
}
