package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the league's feed server (not reachable from here): serves the text feeds in
 * stubs/feeds (or the folder that the feeds.dir property names) on this machine, by the file name
 * at the end of the requested URL. start() points the
 * JVM's standard proxy setting (http.proxyHost, http.proxyPort) at it, so the URLs that the app
 * names stay as written.
 */
public final class FeedServer {
    private FeedServer() {
    }

    /** Starts the server once per JVM; later calls find the proxy setting made and return. */
    public static synchronized void start() throws IOException {
        if (System.getProperty("http.proxyPort") != null) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = Path.of(System.getProperty("feeds.dir", "stubs/feeds"),
                    path.substring(path.lastIndexOf('/') + 1));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }
}
