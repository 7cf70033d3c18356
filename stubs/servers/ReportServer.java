// Stand-in for the app's report server: an HTTP server on this machine that accepts the posted
// event records (one JSON object, or a JSON array of cached ones) and keeps them in order.
package servers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ReportServer {
    /** Each posted body with the value of its sample-user or rodney header. */
    public final List<String[]> posts = new ArrayList<>();
    private final HttpServer server;

    /** Port 0 takes any free port. */
    public ReportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String[] post = null;
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    String user = exchange.getRequestHeaders().getFirst("sample-user");
                    String batch = exchange.getRequestHeaders().getFirst("rodney");
                    post = new String[]{body, user != null ? user : batch};
                }
            }
            exchange.sendResponseHeaders(post != null ? 200 : 405, -1);
            exchange.close();
            // Kept once answered, so a waiting caller sees it only after the sender has its reply.
            if (post != null) {
                synchronized (posts) {
                    posts.add(post);
                    posts.notifyAll();
                }
            }
        });
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/report";
    }

    /** Waits up to timeoutMs for at least count posts; returns a copy of what is kept. */
    public List<String[]> await(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (posts) {
            while (posts.size() < count && System.currentTimeMillis() < end) {
                posts.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return new ArrayList<>(posts);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ReportServer server = new ReportServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("report server at " + server.url());
    }
}
