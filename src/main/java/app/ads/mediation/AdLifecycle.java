/*
 * Deprecated interface with no-argument destroy, pause and resume callbacks.
 */
package app.ads.mediation;

@Deprecated
public interface AdLifecycle
{
    void onDestroy();
    
    void onPause();
    
    void onResume();
}
