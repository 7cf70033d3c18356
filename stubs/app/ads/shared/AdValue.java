// Stand-in for the ad SDK's paid-event value.
package app.ads.shared;

public final class AdValue {
    public final String currencyCode;
    public final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
