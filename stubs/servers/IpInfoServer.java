// Stand-in for the public IP-info service: an HTTP server on this machine that answers GET with
// JSON {"ip": <the caller's address as seen here>, "country": <the country it was started with>}.
package servers;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class IpInfoServer {
    private final HttpServer server;

    /** Port 0 takes any free port. */
    public IpInfoServer(int port, String country) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            try {
                JSONObject json = new JSONObject();
                json.put("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
                json.put("country", country);
                body = json.toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/json";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        IpInfoServer server = new IpInfoServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081,
                args.length > 1 ? args[1] : "US");
        System.out.println("IP-info server at " + server.url());
    }
}
