/*
 * Generic loader interface; loadAd takes an AdError and neither type parameter is used.
 */
package app.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads.shared.AdError;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT>
{
    void loadAd( AdError adLoadParams );
}
