package com.lanlenex.client.network;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * A tiny HTTP server on 127.0.0.1 for the network tests: each path answers what a test sets,
 * every request is recorded. It is started once and made the app's base URL before UrlManager
 * is first read. The tests that use it run in their own Robolectric sandbox (the SANDBOX config),
 * so UrlManager there is loaded after this server is the base, whatever other tests ran before.
 */
public final class LocalServer {

    /** Marks the sandbox of the tests that use this server (an extra instrumented package). */
    public static final String SANDBOX = "com.lanlenex.client.network.localserver";

    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final String authorization;

        Recorded(String method, String path, String query, String body, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
        }
    }

    public interface Answer {
        /** Returns {status, body}. */
        Object[] answer(Recorded request);
    }

    private static HttpServer server;
    private static final Map<String, Answer> answers = new ConcurrentHashMap<>();
    public static final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());

    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", LocalServer::handle);
            server.start();
            System.setProperty("api.base.url", baseUrl());
        }
        return baseUrl();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void reset() {
        answers.clear();
        requests.clear();
    }

    public static void answer(String path, int status, String body) {
        answers.put(path, request -> new Object[]{status, body});
    }

    public static void answer(String path, Answer answer) {
        answers.put(path, answer);
    }

    public static List<Recorded> requestsTo(String path) {
        List<Recorded> result = new ArrayList<>();
        synchronized (requests) {
            for (Recorded r : requests)
                if (r.path.equals(path))
                    result.add(r);
        }
        return result;
    }

    /** Runs the main looper until the condition holds (Volley delivers there). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0)
                body.write(buffer, 0, n);
        }
        Recorded request = new Recorded(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                new String(body.toByteArray(), StandardCharsets.UTF_8),
                exchange.getRequestHeaders().getFirst("Authorization"));
        requests.add(request);

        Answer answer = answers.get(path);
        Object[] result = answer == null ? new Object[]{404, ""} : answer.answer(request);
        byte[] bytes = result[1] instanceof byte[] ? (byte[]) result[1] : ((String) result[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders((Integer) result[0], bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
