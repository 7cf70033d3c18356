/*
 * Declares a callback for a load that either succeeds or fails.
 */
package app.ads;

public interface LoadCallback {
    void onLoaded();

    void onFailed();
}
