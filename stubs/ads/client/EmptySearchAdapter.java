// Stand-in for a Google Mobile Ads client type (ads.client.EmptySearchAdapter), named by the library copies
// only as a type.
package ads.client;

public final class EmptySearchAdapter {
}
