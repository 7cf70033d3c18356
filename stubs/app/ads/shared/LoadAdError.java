// Stand-in for the ad SDK's load error (code and message of a failed load).
package app.ads.shared;

public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
