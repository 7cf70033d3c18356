/*
 * Each value-returning method gives a fixed false, zero or null whatever its arguments; the
 * others, and the constructor, do nothing.
 */
package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

public class AppConfig {
    public ConfigManager settingsSource;

    public AppConfig(MeasurementCore p0) {
    }

    public boolean isCollectionDeactivated() {
        return false;
    }

    public Boolean getBooleanFlag(String p0) {
        return null;
    }

    public boolean isAlwaysEnabled() {
        return false;
    }

    public boolean isEnabledFor(Object p0, ConfigFlag p1) {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }

    public int getIntInRange(String p0, ConfigFlag p1, int p2, int p3) {
        return 0;
    }

    public long getLongValue(String p0, ConfigFlag p1) {
        return 0;
    }

    public boolean isEnabled(Object p0, Object p1) {
        return false;
    }

    public int getInt(String p0, Object p1) {
        return 0;
    }

    public boolean getBoolean(String p0, Object p1) {
        return false;
    }

    public Object getVersion() {
        return null;
    }

    public long getLong(String p0, Object p1) {
        return 0;
    }

    public String getSystemProperty(String p0) {
        return null;
    }

    public boolean isFeatureEnabled(Object p0, Object p1) {
        return false;
    }

    public boolean isSamplingEnabled(String p0) {
        return false;
    }

    public void getGmpVersion() {
    }
}
