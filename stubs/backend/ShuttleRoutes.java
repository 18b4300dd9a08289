// Stands in for the app's backend: shuttle routes, their paths (directions) and stops.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Router.HttpError;

/**
 * Read-only lookups over seed-shuttle.json. Answers wrap their content in "data". A path lists its
 * stops by id; they are served in the path's order, each with its departures.
 */
final class ShuttleRoutes implements Area {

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
                    return Map.of("data", Map.of("stop", stop(seed, stopId)));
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
                for (String stopId : State.strings(path, "stops")) stops.add(stop(seed, stopId));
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

    private static JsonObject stop(JsonObject seed, String id) {
        JsonObject stop = seed.getAsJsonObject("stops").getAsJsonObject(id).deepCopy();
        stop.addProperty("id", id);
        return stop;
    }
}
