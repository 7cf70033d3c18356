// Stand-in for the Google Mobile Ads remote client API (ads.client.ClientBridge).
package ads.client;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ClientBridge {
    Object loadSearchAdapter(IObjectWrapper context, QueryInfo queryInfo, String query, int clientVersion);
}
