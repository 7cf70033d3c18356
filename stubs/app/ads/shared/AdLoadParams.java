// Stand-in for the ad SDK's error of a failed full-screen show.
package app.ads.shared;

public final class AdLoadParams {
    public final int code;
    public final String message;

    public AdLoadParams(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
