/*
 * Empty base class with no members; parameters are non-null by default.
 */
package app.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdConfigBase
{
}
