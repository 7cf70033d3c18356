/*
 * Holds the server in use, starting as the shared EMPTY placeholder.
 */
package app.network.vpn;

import com.example.your.link.bean.Server;

public final class ServerHolder {

    public static final Server EMPTY = new Server();
    public static Server current = EMPTY;

}
