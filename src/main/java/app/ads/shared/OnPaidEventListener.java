package app.ads.shared;

/**
 * Callback that receives an {@link AdValue}.
 */
public interface OnPaidEventListener {
  /**
   * This interface has a single method, so a lambda can implement it.
   */
  void onPaidEvent(AdValue value);
}
