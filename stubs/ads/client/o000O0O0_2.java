// Stand-in for the ad SDK's client registry.
package ads.client;

public final class o000O0O0_2 {
    public static final o000O0O0_2 OooO0o = new o000O0O0_2();

    public final Object OooO0O0 = this;
}
