/*
 * Offers three ways to get a search adapter for one context, query info and query string. It can
 * load one through a client bridge with the context wrapped for the remote side, build an empty
 * fallback after a context check, or ask the registry's adapter factory.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SearchTask extends BaseAdTask {
    public final Context context;
    public final QueryInfo queryInfo;
    public final String query;
    public final ServiceRegistry factory;

    public SearchTask(ServiceRegistry factory, Context context, QueryInfo queryInfo, String query) {
        this.factory = factory;
        this.context = context;
        this.queryInfo = queryInfo;
        this.query = query;
    }

    @Override
    public final Object loadFromBridge(ClientBridge clientBridge) {
        return clientBridge.loadSearchAdapter(ObjectWrapper.wrap(context), queryInfo, query, 231004000);
    }

    @Override
    public final Object createSearchAdapter() {
        // Runs the registry's context check, labelled search, before returning the empty adapter.
        ServiceRegistry.checkContext(context, "search");
        return new EmptySearchAdapter();
    }

    @Override
    public final Object createAdapter() {
        return factory.adapterFactory.newAdapter(context, queryInfo, query, null, 3);
    }
}
