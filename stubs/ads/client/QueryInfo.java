// Stand-in for a Google Mobile Ads client type (ads.client.QueryInfo), named by the library copies
// only as a type.
package ads.client;

public final class QueryInfo {
}
