/*
 * Final AdConfigBase subclass; the constructor keeps none of its boolean or integer arguments.
 */
package app.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdConfigVariantB extends AdConfigBase
{
    public AdConfigVariantB( boolean flag, int first, int second )
    {
    }
}
