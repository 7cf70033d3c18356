/*
 * Callback interface with one method, onReady, taking no arguments.
 */
package app.ads.mediation;

public interface AdReadyCallback
{
    void onReady();
}
