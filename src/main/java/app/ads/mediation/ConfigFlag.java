/*
 * Deprecated empty interface that only inherits the AdRequestInfo methods.
 */
package app.ads.mediation;

@Deprecated
public interface ConfigFlag extends AdRequestInfo
{
}
