// Stand-in for the Google Mobile Ads video options parcel (ads.client.VideoOptionsSource).
package ads.client;

public final class VideoOptionsSource {
    public final boolean startMuted;
    public final boolean clickToPlay;
    public final boolean customControls;

    public VideoOptionsSource(boolean startMuted, boolean clickToPlay, boolean customControls) {
        this.startMuted = startMuted;
        this.clickToPlay = clickToPlay;
        this.customControls = customControls;
    }
}
