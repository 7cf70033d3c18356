/*
 * Declares one Feature named additional_video_csi at version 1, and an array holding only it.
 */
package app.ads.shared;

import com.google.android.gms.common.Feature;

public final class CsiKeys {
  public static final Feature ADDITIONAL_VIDEO_CSI = new Feature("additional_video_csi", 1L);
  public static final Feature[] ADDITIONAL_VIDEO_CSI_KEYS = {ADDITIONAL_VIDEO_CSI};
}
