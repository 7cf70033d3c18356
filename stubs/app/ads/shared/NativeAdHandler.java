// Stand-in for the ad SDK's load error (code and message of a failed load).
package app.ads.shared;

public final class NativeAdHandler {
    public final int OooO00o;
    public final String OooO0O0;

    public NativeAdHandler(int code, String message) {
        OooO00o = code;
        OooO0O0 = message;
    }
}
