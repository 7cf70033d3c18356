// Stand-in for the shadowsocks core's service settings (renamed piece).
package preference;

public final class ServicePreferences {

    /** Which service the app binds: "vpn", "proxy" or "transproxy". This stand-in stores no other mode. */
    public static String serviceMode() {
        return "vpn";
    }
}
