// Stands in for the app's backend: request routing, the shared request/reply helpers.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Matches "METHOD path" against the registered patterns ({name} matches one segment, a final **
 * matches the rest) and answers with JSON whatever the Accept header says.
 */
final class Router implements HttpHandler {
    interface Handler {
        Object handle(Request request);
    }

    private record Route(String method, String[] segments, Handler handler) {}

    static final Gson GSON = new Gson();

    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private volatile Request lastRequest;

    Router(State state) {
        this.state = state;
    }

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, trim(pattern).split("/"), handler));
    }

    Request lastRequest() {
        return lastRequest;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        try {
            String path = trim(exchange.getRequestURI().getRawPath());
            Request request = new Request(state, exchange.getRequestMethod(), path,
                    query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(),
                    exchange.getRequestBody().readAllBytes());
            lastRequest = request;
            Reply reply = dispatch(request);
            status = reply.status;
            body = reply.body;
        } catch (HttpError e) {
            status = e.status;
            body = Map.of("message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = Map.of("message", String.valueOf(e));
        }
        System.out.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = body == null ? new byte[0] : body instanceof byte[] image ? image
                : (body instanceof String s ? s : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", body instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        if (bytes.length == 0) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(Request request) {
        String[] segments = request.path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.segments, segments);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            request.params.putAll(params);
            Object result = route.handler.handle(request);
            return result instanceof Reply reply ? reply : Reply.ok(result);
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("**")) return params;
            if (i >= path.length) return null;
            if (pattern[i].startsWith("{")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(path[i]));
            } else if (!pattern[i].equals(path[i])) {
                return null;
            }
        }
        return pattern.length == path.length ? params : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    private static String trim(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    /** A status with a JSON body (null for none). */
    static final class Reply {
        final int status;
        final Object body;

        private Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(Object body) {
            return new Reply(200, body);
        }

        static Reply of(int status, Object body) {
            return new Reply(status, body);
        }

        static Reply noContent() {
            return new Reply(204, null);
        }
    }

    /** Ends a request with a status and {"message": ...}. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Parses a JSON body; an empty or invalid body is refused with 400. */
    static JsonObject parse(byte[] body) {
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new HttpError(400, "A JSON object body is required");
    }
}
