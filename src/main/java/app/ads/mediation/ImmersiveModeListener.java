/*
 * Callback that receives the updated immersive-mode state as a boolean.
 */
package app.ads.mediation;

public interface ImmersiveModeListener
{
    void onImmersiveModeUpdated( boolean isImmersiveModeEnabled );
}
