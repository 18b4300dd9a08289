// Stands in for the app's backend: shuttle routes, their paths (directions) and stops.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Router.HttpError;

/**
 * Read-only lookups over seed-shuttle.json. Answers wrap their content in "data". A path lists its
 * stops by id; they are served in the path's order, each with its departures. A stop's departures
 * are seeded as times of day (HH:mm:ss and offset) and served on the day of the request.
 */
final class ShuttleRoutes implements Area {
    private static final DateTimeFormatter TIME_OF_DAY = DateTimeFormatter.ofPattern("HH:mm:ssxx");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

    @Override
    public void register(Router router, State state) {
        JsonObject seed = PaymentRoutes.loadSeed("/backend/seed-shuttle.json");

        router.add("GET", "api/shuttle/routes", request -> {
            request.user();
            return Map.of("data", Map.of("routes", seed.getAsJsonArray("routes")));
        });

        router.add("GET", "api/shuttle/routes/{route}", request -> {
            request.user();
            return Map.of("data", Map.of("route", route(seed, request.param("route"))));
        });

        // The stop must lie on one of the route's paths.
        router.add("GET", "api/shuttle/routes/{route}/stops/{stop}", request -> {
            request.user();
            route(seed, request.param("route"));
            String stopId = request.param("stop");
            for (JsonElement p : seed.getAsJsonArray("paths")) {
                JsonObject path = p.getAsJsonObject();
                if (request.param("route").equals(State.text(path, "route_id")) && State.strings(path, "stops").contains(stopId)) {
                    return Map.of("data", Map.of("stop", stop(state, seed, stopId)));
                }
            }
            throw new HttpError(404, "No such stop on this route");
        });

        router.add("GET", "api/shuttle/routes/{route}/paths/{path}", request -> {
            request.user();
            for (JsonElement p : seed.getAsJsonArray("paths")) {
                JsonObject path = p.getAsJsonObject();
                if (!request.param("path").equals(State.text(path, "id")) || !request.param("route").equals(State.text(path, "route_id"))) continue;
                Map<String, Object> json = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> field : path.entrySet()) json.put(field.getKey(), field.getValue());
                List<Object> stops = new ArrayList<>();
                for (String stopId : State.strings(path, "stops")) stops.add(stop(state, seed, stopId));
                json.put("stops", stops);
                return Map.of("data", Map.of("path", json));
            }
            throw new HttpError(404, "No such path");
        });
    }

    private static JsonObject route(JsonObject seed, String id) {
        for (JsonElement r : seed.getAsJsonArray("routes")) {
            if (id.equals(State.text(r.getAsJsonObject(), "id"))) return r.getAsJsonObject();
        }
        throw new HttpError(404, "No such route");
    }

    private static JsonObject stop(State state, JsonObject seed, String id) {
        JsonObject stop = seed.getAsJsonObject("stops").getAsJsonObject(id).deepCopy();
        stop.addProperty("id", id);
        for (JsonElement departure : stop.getAsJsonArray("custom_schedule")) {
            OffsetTime time = OffsetTime.parse(State.text(departure.getAsJsonObject(), "time"), TIME_OF_DAY);
            LocalDate today = LocalDate.ofInstant(state.now(), time.getOffset());
            departure.getAsJsonObject().addProperty("time", time.atDate(today).format(DATE_TIME));
        }
        return stop;
    }
}
