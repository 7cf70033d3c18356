// Stand-in for the ad SDK's full-screen ad size.
package ads.client;

public final class AdSizeParcel {
    private AdSizeParcel() {
    }

    public static Object appOpen() {
        return "app_open";
    }
}
