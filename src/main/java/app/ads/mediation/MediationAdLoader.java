package app.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads.shared.AdLoadParams;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT>
{
    /**
     * Under the nonnull-by-default annotation, adLoadParams must not be null.
     */
    void loadAd( AdLoadParams adLoadParams );
}
