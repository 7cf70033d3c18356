package app.ads.mediation;

import ads.client.o0O0O0Oo;

public interface VideoControllerProvider
{
    /**
     * Returns the o0O0O0Oo video controller held by the implementing object.
     */
    o0O0O0Oo getVideoController();
}
