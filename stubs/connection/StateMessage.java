// Stand-in for the shadowsocks core's state message (renamed piece).
package connection;

/** The service state as its ordinal in proxystate.ProxyState. */
public final class StateMessage {
    private final int state;

    public StateMessage(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
