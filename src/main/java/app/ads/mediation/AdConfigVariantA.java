/*
 * Final AdConfigBase subclass whose constructor ignores its flag and both integer arguments.
 */
package app.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdConfigVariantA extends AdConfigBase
{
    public AdConfigVariantA( boolean flag, int first, int second )
    {
    }
}
