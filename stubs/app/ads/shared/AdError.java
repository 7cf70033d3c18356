// Stand-in for the ad SDK's error of a failed full-screen show.
package app.ads.shared;

public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
