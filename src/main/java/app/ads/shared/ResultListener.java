package app.ads.shared;

/**
 * Callback that receives an {@link AdValue}.
 */
public interface ResultListener {
  /**
   * This interface has a single method, so a lambda can implement it.
   */
  void onResult(AdValue value);
}
