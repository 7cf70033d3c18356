/*
 * Copies three video flags from a VideoOptionsSource once; the fields are final primitives, so
 * later changes to the source are not seen.
 */
package app.ads.shared;

import ads.client.VideoOptionsSource;

/**
 * Video option flags copied from a {@link VideoOptionsSource}.
 */
public final class VideoOptions {
  public final boolean startMuted;
  public final boolean clickToPlay;
  public final boolean customControls;

  public VideoOptions(VideoOptionsSource source) {
    // A null source throws NullPointerException here.
    this.startMuted = source.startMuted;
    this.clickToPlay = source.clickToPlay;
    this.customControls = source.customControls;
  }
}
