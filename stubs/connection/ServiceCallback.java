// Stand-in for the shadowsocks core's service-to-client callback (renamed piece).
package connection;

import proxystate.ProxyState;

/** What the service calls, on the main thread, when its state changes. */
public interface ServiceCallback {
    void stateChanged(ProxyState state);
}
