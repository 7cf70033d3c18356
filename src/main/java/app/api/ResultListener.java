/*
 * Callback interface with a single no-argument notification of a result.
 */
package app.api;

public interface ResultListener {
    void onResult();
}
