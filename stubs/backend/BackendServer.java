/*
 * Stand-in for the app's backend HTTP API, which can't be had here: a small server on this
 * machine (the JDK's com.sun.net.httpserver), state in memory, answering the ApiService paths under
 * /api/ in the envelope BaseResponse defines ({"code":0,"msg":..,"data":..}; code 401 = not logged
 * in) and plain H5 pages under /h5/. Areas of the API register their routes here (see Store for
 * the state they share). Start it alone with `main` (port argument, default 8089), or in-process
 * with start(0); the app is pointed at it by the system property thumbs.server.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** An endpoint: returns the answer's data, or throws ApiError for a failure the user sees. */
    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    /** A failure answered in the envelope: its code and the message the app shows. */
    public static final class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its form fields (or multipart parts) and the signed-in user, if any. */
    public final class Call {
        final HttpExchange exchange;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        String cookie;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        public String field(String name) {
            return fields.get(name);
        }

        /** A required field; missing or blank is a failure the user sees. */
        public String require(String name) throws ApiError {
            String value = fields.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(400, name + " is required");
            }
            return value.trim();
        }

        public int intField(String name, int fallback) throws ApiError {
            String value = fields.get(name);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " is not a number");
            }
        }

        public Part file(String name) {
            return files.get(name);
        }

        /** The signed-in user, by the session cookie; without one the answer is code 401. */
        public Store.User user() throws ApiError {
            Store.User user = store.sessionUser(sessionId());
            if (user == null) {
                throw new ApiError(401, "Please log in again");
            }
            return user;
        }

        String sessionId() {
            String header = exchange.getRequestHeaders().getFirst("Cookie");
            if (header != null) {
                for (String pair : header.split(";")) {
                    String[] kv = pair.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) {
                        return kv[1];
                    }
                }
            }
            return null;
        }

        /** Sets the session cookie on this answer. */
        public void startSession(String sessionId) {
            cookie = SESSION_COOKIE + "=" + sessionId + "; Path=/; HttpOnly";
        }

        /** This server's own address, for links it hands out. */
        public String base() {
            return url();
        }
    }

    /** An uploaded file part. */
    public static final class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final String SESSION_COOKIE = "SESSION";

    public final Store store = new Store();
    final Gson gson = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> pages = new LinkedHashMap<>();
    private HttpServer server;

    public BackendServer() {
        CoreApi.register(this);
        TaskApi.register(this);
        MineApi.register(this);
        ChatApi.register(this);
    }

    /** Registers an API path (relative to /api/, as ApiService names it); returns the one it replaces. */
    public Route route(String path, Route route) {
        return routes.put(path, route);
    }

    /** Registers an H5 page under /h5/name: its title and text. */
    public void page(String name, String html) {
        pages.put(name, html);
    }

    public synchronized BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        log("listening on " + url());
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The server's address, e.g. http://127.0.0.1:8089 (the value for thumbs.server). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/captcha/")) {
                send(exchange, 200, "image/png", store.captchaImage(path.substring("/api/captcha/".length())), null);
            } else if (path.startsWith("/api/")) {
                answer(exchange, path.substring("/api/".length()));
            } else if (path.startsWith("/files/") && store.files.containsKey(path.substring("/files/".length()))) {
                Part part = store.files.get(path.substring("/files/".length()));
                send(exchange, 200, part.contentType, part.bytes, null);
            } else if (path.startsWith("/h5/") && pages.containsKey(path.substring("/h5/".length()))) {
                send(exchange, 200, "text/html; charset=utf-8", pages.get(path.substring("/h5/".length())).getBytes(StandardCharsets.UTF_8), null);
            } else {
                send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, String path) throws IOException {
        Route route = routes.get(path);
        if (route == null || !"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        Call call = new Call(exchange);
        readBody(exchange, call);
        Map<String, Object> envelope = new LinkedHashMap<>();
        synchronized (store) {
            try {
                Object data = route.handle(call);
                envelope.put("code", 0);
                envelope.put("msg", "success");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
                envelope.put("data", null);
            }
        }
        log("POST " + path + " " + call.fields + " -> " + envelope.get("code"));
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8), call.cookie);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body, String cookie) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readBody(HttpExchange exchange, Call call) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (!pair.isEmpty()) {
                    String[] kv = pair.split("=", 2);
                    call.fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), call);
        }
    }

    /** Splits a multipart body at its boundary; file parts go to files, the rest to fields. */
    private static void readMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (fileName != null) {
                String contentType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        contentType = line.substring("content-type:".length()).trim();
                    }
                }
                call.files.put(name, new Part(fileName, contentType, content));
            } else if (name != null) {
                call.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerParam(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new BackendServer().start(port);
        log("start the app with -Dthumbs.server=http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
