package app.ads.mediation;

import app.ads.shared.ListenerHolder;

public interface VideoControllerProvider
{
    /**
     * Returns the video controller held by the implementing object.
     */
    ListenerHolder getVideoController();
}
