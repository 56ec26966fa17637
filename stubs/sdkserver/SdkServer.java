package sdkserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SDK's server, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the endpoints the SDK calls. Each answer is computed from the request (a JSON body, or
 * the query of a GET) and the stand-in's own small state, kept by its endpoint groups.
 * A test may make the next calls of a path fail with {@link #failNext}.
 */
public final class SdkServer {

    /**
     * One endpoint: the request's JSON in, the answer's JSON out. A thrown exception answers 500.
     */
    public interface Endpoint {
        JSONObject answer(JSONObject request) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    public final ReportEndpoints reports = new ReportEndpoints(this);
    public final ConfigEndpoints config = new ConfigEndpoints(this);
    public final DownloadEndpoints downloads = new DownloadEndpoints(this);
    public final ActivateEndpoints activate = new ActivateEndpoints(this);
    public final WithdrawEndpoints withdraw = new WithdrawEndpoints(this);
    public final IdiomEndpoints idiom = new IdiomEndpoints(this);
    public final PromoteEndpoints promote = new PromoteEndpoints(this);

    private SdkServer(HttpServer http) {
        this.http = http;
        http.createContext("/", this::serve);
    }

    /**
     * Starts the server on 127.0.0.1; port 0 takes a free port.
     */
    public static SdkServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SdkServer server = new SdkServer(http);
        http.start();
        return server;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Serves a path (no leading slash) with an endpoint.
     */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /**
     * Makes the next {@code times} calls of the path answer 500.
     */
    public void failNext(String path, int times) {
        failures.put(path, times);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        int status;
        JSONObject answer;
        Endpoint endpoint = endpoints.get(path);
        Integer failing = failures.get(path);
        if (endpoint == null) {
            status = 404;
            answer = message("no such endpoint: " + path);
        } else if (failing != null && failing > 0) {
            failures.put(path, failing - 1);
            status = 500;
            answer = message("failure asked for by the test");
        } else {
            try {
                answer = endpoint.answer(readRequest(exchange));
                status = 200;
            } catch (Exception e) {
                status = 500;
                answer = message(String.valueOf(e.getMessage()));
            }
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject readRequest(HttpExchange exchange) throws IOException {
        JSONObject request = new JSONObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                request.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        String text = body.toString("UTF-8").trim();
        if (!text.isEmpty()) {
            request.putAll(JSON.parseObject(text));
        }
        return request;
    }

    static JSONObject message(String msg) {
        JSONObject answer = new JSONObject();
        answer.put("msg", msg);
        return answer;
    }

    /**
     * Runs the stand-in on its own: {@code SdkServer [port]}, 8098 by default.
     */
    public static void main(String[] args) throws IOException {
        SdkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8098);
        System.out.println("SDK server stand-in at " + server.getUrl());
    }
}
