/*
 * Final AdConfigBase subclass; its constructor stores nothing from the flag or integers.
 */
package app.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdConfigVariantD extends AdConfigBase
{
    public AdConfigVariantD( boolean flag, int first, int second )
    {
    }
}
