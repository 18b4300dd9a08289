// Stands in for the app's backend: building themes, language files, update blocker, tracking,
// utility buttons and wallets.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Router.HttpError;
import backend.Router.Reply;

/**
 * The app's configuration data, seeded from seed-config.json. Tracked events are kept in order.
 */
final class ConfigDataRoutes implements Area {

    /** Events received by api/track/events, for checking what the app sent. */
    static final List<JsonObject> TRACKED = Collections.synchronizedList(new ArrayList<>());

    static JsonObject loadSeed(String name) {
        try (InputStream in = ConfigDataRoutes.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IOException("backend/" + name + " is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The building, which must be one of the signed-in user's (404 otherwise). */
    static JsonObject usersBuilding(Request request, State state) {
        State.User user = request.user();
        String uuid = request.param("building");
        JsonObject building = state.building(uuid);
        if (building == null || !user.buildings.contains(uuid)) throw new HttpError(404, "Unknown building");
        return building;
    }

    @Override
    public void register(Router router, State state) {
        JsonObject seed = loadSeed("seed-config.json");
        TRACKED.clear();

        // The theme config travels as one JSON string.
        router.add("GET", "api/tenant/v1/buildings/{building}/theme", request -> {
            usersBuilding(request, state);
            JsonElement theme = seed.getAsJsonObject("themes").get(request.param("building"));
            if (theme == null) throw new HttpError(404, "No theme");
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("building_uuid", request.param("building"));
            json.put("config_json", theme.toString());
            return json;
        });

        // A flat key -> text file per language code.
        router.add("GET", "i18n/Languages/{file}", request -> {
            String file = request.param("file");
            JsonElement language = file.endsWith(".json")
                    ? seed.getAsJsonObject("languages").get(file.substring(0, file.length() - 5)) : null;
            if (language == null) throw new HttpError(404, "Unknown language");
            return language;
        });

        // Both wrappers the app reads: update_blocker_whitelabel and data.whitelabels. No token: the
        // update blocker also stops a signed-out app.
        router.add("GET", "api/whitelabels/{brand}/update-blocker", request -> {
            JsonElement whitelabel = seed.getAsJsonObject("update_blockers").get(request.param("brand"));
            if (whitelabel == null) throw new HttpError(404, "Unknown brand");
            JsonArray list = new JsonArray();
            list.add(whitelabel);
            return Map.of("update_blocker_whitelabel", whitelabel, "data", Map.of("whitelabels", list));
        });

        router.add("POST", "api/track/events", request -> {
            request.user();
            JsonObject event = request.json();
            if (State.text(event, "event_type") == null) throw new HttpError(400, "event_type is required");
            TRACKED.add(event);
            return Reply.noContent();
        });

        // Ordered by "order"; sent at the top level and under data.
        router.add("GET", "api/tenant/v1/buildings/{building}/utility-buttons", request -> {
            usersBuilding(request, state);
            List<JsonObject> buttons = new ArrayList<>();
            JsonArray seeded = seed.getAsJsonObject("utility_buttons").getAsJsonArray(request.param("building"));
            if (seeded != null) for (JsonElement b : seeded) buttons.add(b.getAsJsonObject());
            buttons.sort(Comparator.comparingInt(b -> b.has("order") ? b.get("order").getAsInt() : 0));
            return Map.of("utility_buttons", buttons, "data", Map.of("utility_buttons", buttons));
        });

        router.add("GET", "api/users/me/wallet", request -> {
            State.User user = request.user();
            JsonElement wallet = seed.getAsJsonObject("wallets").get(user.uuid);
            if (wallet == null) throw new HttpError(404, "No wallet");
            return wallet;
        });
    }
}
