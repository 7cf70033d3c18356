/*
 * Deprecated empty interface declaring no methods or constants at all.
 */
package app.ads.mediation;

@Deprecated
public interface LegacyAdMarkerC
{
}
