// Stand-in for the ad SDK's response info of a loaded ad.
package app.ads.shared;

public final class AdResponseInfo {
    private final String id;

    public AdResponseInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
