/*
 * Empty interface declaring no methods, so implementing it adds no behavior.
 */
package app.ads.mediation;

public interface AdMarkerInterface
{
}
