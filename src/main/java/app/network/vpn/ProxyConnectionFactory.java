/*
 * Supplies VpnStateHandler's lazy ProxyConnection, creating a new ProxyConnection with argument 0
 * on each invoke; INSTANCE is the one shared factory.
 */
package app.network.vpn;

import connection.ProxyConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProxyConnectionFactory extends Lambda<ProxyConnection> implements Function0<ProxyConnection> {
    public static final ProxyConnectionFactory INSTANCE = new ProxyConnectionFactory();

    public ProxyConnectionFactory() {
        super(0);
    }

    @Override
    public final ProxyConnection invoke() {
        return new ProxyConnection(0);
    }
}
