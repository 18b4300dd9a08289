// Stands in for the app's backend: one received request and the checks routes share.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.HashMap;
import java.util.Map;

/**
 * A received request. Protected routes call {@link #user()}, which needs the token that sign-in
 * issued in the Authorization header ("Bearer t", "bearer t" or just "t").
 */
public final class Request {
    private final State state;
    final String method;
    final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, String> query;
    private final Headers headers;
    private final byte[] body;
    private JsonObject json;

    Request(State state, String method, String path, Map<String, String> query, Headers headers, byte[] body) {
        this.state = state;
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** A request header (any case), or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    byte[] body() {
        return body;
    }

    String param(String name) {
        return params.get(name);
    }

    /** A query parameter as an int, or the fallback when absent or not a number. */
    int queryInt(String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    JsonObject json() {
        if (json == null) json = Router.parse(body);
        return json;
    }

    /** A string field of the JSON body, or null when absent or null. */
    String string(String name) {
        JsonElement value = json().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    Boolean bool(String name) {
        JsonElement value = json().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsBoolean();
    }

    /** The token of the Authorization header, without its scheme; null when absent. */
    String token() {
        String value = header("Authorization");
        if (value == null || value.isBlank()) return null;
        value = value.trim();
        int space = value.indexOf(' ');
        return space > 0 && value.substring(0, space).equalsIgnoreCase("bearer") ? value.substring(space + 1).trim() : value;
    }

    /** The signed-in user; 401 when the token is missing, unknown or revoked. */
    State.User user() {
        State.User user = state.userForToken(token());
        if (user == null) throw new Router.HttpError(401, "Unauthorized");
        return user;
    }
}
