// Stand-in for the ad SDK's full-screen ad size.
package ads.client;

public final class oO0o0o {
    private oO0o0o() {
    }

    public static Object OooOo0() {
        return "app_open";
    }
}
