// Stand-in for the Facebook SDK's fetched app settings (config.ConfigResult): the settings JSON text.
package config;

public final class ConfigResult {
    public final String json;

    public ConfigResult(String json) {
        this.json = json;
    }
}
