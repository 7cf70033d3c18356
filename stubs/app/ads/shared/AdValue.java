// Stand-in for the ad SDK's paid-event value.
package app.ads.shared;

public final class AdValue {
    public final String value;
    public final long timestamp;

    public AdValue(String currencyCode, long valueMicros) {
        this.value = currencyCode;
        this.timestamp = valueMicros;
    }
}
