package app.network.vpn;

import connection.ProxyConnection;

import functions.NullaryFunction;

import jvm.LambdaBase;

/**
 * Shared factory for VpnStateHandler's lazy value. Each call creates a new ProxyConnection(0).
 */
public final class DefaultStatsFactory extends LambdaBase implements NullaryFunction {
    public static final DefaultStatsFactory INSTANCE = new DefaultStatsFactory();

    public DefaultStatsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ProxyConnection(0);
    }
}
