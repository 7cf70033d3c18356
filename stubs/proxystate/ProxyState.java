// Stand-in for the shadowsocks core's service state (renamed piece), the app's one VPN state enum.
package proxystate;

/**
 * State of the VPN service. The order is fixed: callers map an int state by ordinal.
 */
public enum ProxyState {
    Idle(false, false),
    Connecting(true, false),
    Connected(true, true),
    Stopping(false, false),
    Stopped(false, false);

    /** True while a stop request has something to stop. */
    public final boolean canStop;
    public final boolean connected;

    ProxyState(boolean canStop, boolean connected) {
        this.canStop = canStop;
        this.connected = connected;
    }
}
