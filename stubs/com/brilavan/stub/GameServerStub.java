// Stand-in for the game's server: a small HTTP server on this machine. It answers every request with
// {"code":0,"path":...,"data":<the request's JSON, or the data a test set for the path>} (or the whole answer a test
// set, such as an error) and prints what it received.
package com.brilavan.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServerStub {
    private final HttpServer server;
    /** Each request received, as "path body". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Reply data for a path (JSON), given in place of the request's. */
    public final Map<String, String> data = new ConcurrentHashMap<>();
    /** The whole reply to every request (an error such as {"code":3,"msg":"..."}), or null for the made one. */
    public volatile String answer;

    /** Starts on a free port of the loopback address. */
    public GameServerStub() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(buf);
            }
            String body = buf.toString(StandardCharsets.UTF_8);
            System.out.println("server received " + path + " " + body);
            received.add(path + " " + body);
            String data = this.data.getOrDefault(path, body.isEmpty() ? "{}" : body);
            byte[] reply = (answer != null ? answer : "{\"code\":0,\"path\":\"" + path + "\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    /** The address for the config's host setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
