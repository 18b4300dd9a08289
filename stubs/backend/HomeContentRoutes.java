// Stands in for the app's backend: home screen content (categories, spotlight, promoted items) and the
// articles behind it (posts, event posts with attendance, offers with claims, universal content items).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import backend.Router.HttpError;

/**
 * Content is seeded from seed-homecontent.json per building; a building is named by its uuid or its
 * id and must be one of the user's. Attendance (per event post) and claims (per offer, one entry per
 * claim, so a user may hold several) live in memory. A claim is refused (422) once the user holds
 * max_claims_per_user claims or the offer max_claims_total; cancelling gives one claim back.
 */
final class HomeContentRoutes implements Area {

    @Override
    public void register(Router router, State state) {
        JsonObject seed = PaymentRoutes.loadSeed("/backend/seed-homecontent.json");
        Map<String, Set<String>> attendance = new ConcurrentHashMap<>();
        Map<String, List<String>> claims = new ConcurrentHashMap<>();

        // Paged categories, ordered by name (desc unless orderBy=asc).
        router.add("GET", "api/tenant/v1/buildings/{b}/categories/contents", request ->
                Map.of("content_data", page(seed, building(state, request, request.param("b")), request)));

        router.add("GET", "api/tenant/v1/buildings/{b}/categories", request ->
                Map.of("categories", ofBuilding(seed, "categories", building(state, request, request.param("b")))));

        router.add("GET", "api/tenant/v1/buildings/{b}/categories/contents-spotlight", request ->
                Map.of("data", Map.of("categories", ofBuilding(seed, "spotlight", building(state, request, request.param("b"))))));

        router.add("GET", "api/tenant/v1/buildings/{b}/contents-promoted", request ->
                ofBuilding(seed, "promoted", building(state, request, request.param("b"))));

        router.add("GET", "api/tenant/v1/posts/{p}", request -> {
            request.user();
            return find(seed, "posts", request.param("p"));
        });

        router.add("GET", "api/tenant/v1/event-posts/{e}", request -> {
            State.User user = request.user();
            JsonObject event = find(seed, "event_posts", request.param("e"));
            return event(event, attendance, user);
        });

        router.add("PUT", "api/tenant/v1/buildings/{b}/event-posts/{e}/attend", request -> {
            String building = building(state, request, request.param("b"));
            JsonObject event = inBuilding(find(seed, "event_posts", request.param("e")), building);
            if (!event.has("rsvp_enabled") || !event.get("rsvp_enabled").getAsBoolean()) throw new HttpError(422, "This event takes no RSVP");
            State.User user = request.user();
            attendance.computeIfAbsent(State.text(event, "uuid"), k -> ConcurrentHashMap.newKeySet()).add(user.uuid);
            return event(event, attendance, user);
        });

        router.add("PUT", "api/tenant/v1/event-posts/{e}/recall", request -> {
            State.User user = request.user();
            JsonObject event = find(seed, "event_posts", request.param("e"));
            Set<String> attendees = attendance.get(State.text(event, "uuid"));
            if (attendees == null || !attendees.remove(user.uuid)) throw new HttpError(409, "Not attending this event");
            return event(event, attendance, user);
        });

        router.add("GET", "api/tenant/v1/offers/{o}", request -> {
            State.User user = request.user();
            return Map.of("data", offer(find(seed, "offers", request.param("o")), claims, user));
        });

        router.add("PUT", "api/tenant/v1/buildings/{b}/offers/{o}/claim", request -> {
            String building = building(state, request, request.param("b"));
            JsonObject offer = inBuilding(find(seed, "offers", request.param("o")), building);
            State.User user = request.user();
            List<String> held = claims.computeIfAbsent(State.text(offer, "uuid"), k -> new ArrayList<>());
            synchronized (held) {
                if (!flag(offer, "active") || !flag(offer, "claimable")) throw new HttpError(422, "The offer cannot be claimed");
                if (!eligible(offer, held, user)) throw new HttpError(422, "Claim limit reached");
                held.add(user.uuid);
            }
            return Map.of("data", offer(offer, claims, user));
        });

        router.add("PUT", "api/tenant/v1/buildings/{b}/offers/{o}/cancel", request -> {
            String building = building(state, request, request.param("b"));
            JsonObject offer = inBuilding(find(seed, "offers", request.param("o")), building);
            State.User user = request.user();
            List<String> held = claims.computeIfAbsent(State.text(offer, "uuid"), k -> new ArrayList<>());
            synchronized (held) {
                if (!held.remove(user.uuid)) throw new HttpError(409, "No claim to cancel");
            }
            return Map.of("data", offer(offer, claims, user));
        });

        // A content item with its claim counters: attendance of the event post or claims of the offer
        // of the same uuid. user_count is the number of users who attend or claim (what the app weighs
        // against the capacity); is_user_attendant tells whether the caller is one of them.
        router.add("GET", "api/tenant/v2/buildings/{b}/content/{c}", request -> {
            String building = building(state, request, request.param("b"));
            State.User user = request.user();
            JsonObject content = inBuilding(find(seed, "universal_content", request.param("c")), building);
            String uuid = State.text(content, "uuid");
            Set<String> attendees = attendance.getOrDefault(uuid, Set.of());
            List<String> held = claims.getOrDefault(uuid, List.of());
            Set<String> users = new LinkedHashSet<>(attendees);
            int count;
            synchronized (held) {
                users.addAll(held);
                count = held.size() + attendees.size();
            }
            Map<String, Object> json = copy(content);
            json.put("claims_details", Map.of("count", count, "user_count", users.size(), "is_user_attendant", users.contains(user.uuid)));
            return json;
        });
    }

    /** The building's uuid, named by uuid or id; the user must belong to it (404 otherwise). */
    private static String building(State state, Request request, String key) {
        State.User user = request.user();
        for (String uuid : user.buildings) {
            JsonObject building = state.building(uuid);
            if (uuid.equals(key) || (building != null && key.equals(State.text(building, "id")))) return uuid;
        }
        throw new HttpError(404, "No such building");
    }

    private static Map<String, Object> page(JsonObject seed, String building, Request request) {
        List<Map<String, Object>> all = ofBuilding(seed, "categories", building);
        Comparator<Map<String, Object>> byName = Comparator.comparing(c -> String.valueOf(c.get("name")));
        all.sort("asc".equalsIgnoreCase(request.query.get("orderBy")) ? byName : byName.reversed());
        int offset = Math.max(0, request.queryInt("offset", 0));
        int limit = request.queryInt("limit", all.size());
        int end = Math.min(all.size(), offset + Math.max(0, limit));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", offset < end ? all.subList(offset, end) : List.of());
        page.put("has_next", end < all.size());
        return page;
    }

    private static List<Map<String, Object>> ofBuilding(JsonObject seed, String list, String building) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (building.equals(State.text(e.getAsJsonObject(), "building_uuid"))) found.add(copy(e.getAsJsonObject()));
        }
        return found;
    }

    private static JsonObject find(JsonObject seed, String list, String uuid) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (uuid.equals(State.text(e.getAsJsonObject(), "uuid"))) return e.getAsJsonObject();
        }
        throw new HttpError(404, "Not found");
    }

    private static JsonObject inBuilding(JsonObject item, String building) {
        if (!building.equals(State.text(item, "building_uuid"))) throw new HttpError(404, "Not in this building");
        return item;
    }

    private static Map<String, Object> event(JsonObject event, Map<String, Set<String>> attendance, State.User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("event_post", copy(event));
        json.put("is_attending", attendance.getOrDefault(State.text(event, "uuid"), Set.of()).contains(user.uuid));
        return json;
    }

    private static boolean flag(JsonObject object, String name) {
        return object.has(name) && object.get(name).getAsBoolean();
    }

    private static boolean eligible(JsonObject offer, List<String> held, State.User user) {
        long own = held.stream().filter(user.uuid::equals).count();
        return (!offer.has("max_claims_per_user") || own < offer.get("max_claims_per_user").getAsInt())
                && (!offer.has("max_claims_total") || held.size() < offer.get("max_claims_total").getAsInt());
    }

    private static Map<String, Object> offer(JsonObject offer, Map<String, List<String>> claims, State.User user) {
        Map<String, Object> json = copy(offer);
        List<String> held = claims.getOrDefault(State.text(offer, "uuid"), List.of());
        synchronized (held) {
            json.put("num_claims", held.size());
            json.put("claimers", new ArrayList<>(new LinkedHashSet<>(held)));
            json.put("is_eligible", flag(offer, "active") && flag(offer, "claimable") && eligible(offer, held, user));
        }
        return json;
    }

    private static Map<String, Object> copy(JsonObject object) {
        return new LinkedHashMap<>(Router.GSON.<Map<String, Object>>fromJson(object, Map.class));
    }
}
