/*
 * Serves fixed bodies over HTTP on a loopback port picked by the system, so tests can exercise
 * real network loads. Tests put bodies into pages by path. The handler answers with that body and
 * status 200, or with "not found" and 404, and records each path's query string in lastQuery.
 */
package com.nornefen.player;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A small HTTP server for tests: answers each path with the body put for it, else 404. */
public class TestServer implements AutoCloseable {
    /**
     * Keys are paths without the query; concurrent maps because the handler runs on the server's
     * threads while the test reads and writes.
     */
    public final Map<String, String> pages = new ConcurrentHashMap<>();
    public final Map<String, String> lastQuery = new ConcurrentHashMap<>();
    private final HttpServer server;

    public TestServer() throws IOException {
        // Port 0 lets the system choose a free port; url() reads back the one chosen.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only the latest query per path is kept, and a request without a query is stored as
            // the text "null".
            lastQuery.put(path, String.valueOf(exchange.getRequestURI().getQuery()));
            String body = pages.get(path);
            byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }
}
