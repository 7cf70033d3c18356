// Stand-in for the ad SDK's ad request and its builder.
package o000o0o;

public final class OooOo00_2 {
    public final OooO00o_2 OooO00o;

    public OooOo00_2(OooO00o_2 builder) {
        OooO00o = builder;
    }

    public static final class OooO00o_2 {
    }
}
