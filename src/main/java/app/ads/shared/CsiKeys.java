package app.ads.shared;

import features.CsiLabel;

public final class CsiKeys {
  public static final CsiLabel ADDITIONAL_VIDEO_CSI = new CsiLabel("additional_video_csi");
  /**
   * This is a one-element array holding ADDITIONAL_VIDEO_CSI, for callers that take a list of
   * labels.
   */
  public static final CsiLabel[] ADDITIONAL_VIDEO_CSI_KEYS = {ADDITIONAL_VIDEO_CSI};
}
