// Stands in for the app's backend: buildings, companies, amenities, farms and the community forum.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Router.HttpError;
import backend.Router.Reply;

/**
 * Lookups over the seeded directory. Lists page with limit/offset; a page past the end is empty.
 */
final class DirectoryRoutes implements Area {

    @Override
    public void register(Router router, State state) {
        // The user's buildings; the default one is marked preferred.
        router.add("GET", "api/tenant/v1/buildings", request -> {
            State.User user = request.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String uuid : user.buildings) {
                JsonObject building = state.building(uuid);
                if (building == null) continue;
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("id", building.get("id").getAsLong());
                json.put("uuid", uuid);
                json.put("name", State.text(building, "name"));
                json.put("logo_url", State.text(building, "logo_url"));
                json.put("preferred", uuid.equals(user.defaultBuildingUuid));
                json.put("secondary_content", building.get("secondary_content"));
                list.add(json);
            }
            return list;
        });

        // types is a comma-separated list of company types to keep; blanks around each are ignored.
        router.add("GET", "api/tenant/v1/buildings/{building}/companies", request -> {
            request.user();
            String building = request.param("building");
            List<String> types = request.query.containsKey("types") ? List.of(request.query.get("types").trim().split("\\s*,\\s*")) : null;
            List<JsonObject> companies = new ArrayList<>();
            for (JsonElement c : state.array("companies")) {
                JsonObject company = c.getAsJsonObject();
                if (!building.equals(State.text(company, "building_uuid"))) continue;
                if (types != null && !types.contains(State.text(company, "type"))) continue;
                companies.add(company);
            }
            return Map.of("data", page(request, companies, companies.size()));
        });

        router.add("GET", "api/tenant/v1/companies/{uuid}", request -> {
            request.user();
            for (JsonElement c : state.array("companies")) {
                if (c.getAsJsonObject().get("uuid").getAsString().equals(request.param("uuid"))) return c;
            }
            throw new HttpError(404, "No such company");
        });

        router.add("GET", "api/tenant/v1/buildings/{building}/amenitiesByCategory", request -> {
            request.user();
            List<JsonObject> categories = amenityCategories(state, request.param("building"));
            categories.sort(Comparator.comparingInt(c -> c.get("category_weight").getAsInt()));
            return Map.of("data", page(request, categories, 20));
        });

        router.add("GET", "api/tenant/v1/amenities/{uuid}", request -> {
            request.user();
            for (Map.Entry<String, JsonElement> building : state.seed.getAsJsonObject("amenity_categories").entrySet()) {
                for (JsonElement category : building.getValue().getAsJsonArray()) {
                    for (JsonElement amenity : category.getAsJsonObject().getAsJsonArray("amenities")) {
                        if (amenity.getAsJsonObject().get("uuid").getAsString().equals(request.param("uuid"))) return amenity;
                    }
                }
            }
            throw new HttpError(404, "No such amenity");
        });

        // The farms the debug picker offers; "{base}" in a url stands for this server.
        router.add("GET", "farms/list-farms", request -> {
            List<Map<String, String>> farms = new ArrayList<>();
            for (JsonElement f : state.array("farms")) {
                JsonObject farm = f.getAsJsonObject();
                farms.add(Map.of("name", State.text(farm, "name"),
                        "url", State.text(farm, "url").replace("{base}", Backend.BASE_URL),
                        "description", State.text(farm, "description")));
            }
            return farms;
        });

        router.add("GET", "api/community-forum/v1/buildings/{building}/posts", request -> {
            request.user();
            String category = request.query.get("category");
            List<Map<String, Object>> posts = new ArrayList<>();
            synchronized (state.forumPosts) {
                for (JsonObject post : state.forumPosts) {
                    if (!request.param("building").equals(State.text(post, "building_uuid"))) continue;
                    if (category != null && !category.equals(State.text(post, "category"))) continue;
                    posts.add(forumPost(state, post));
                }
            }
            return Map.of("data", page(request, posts, 20));
        });

        // Only the author may delete a post.
        router.add("DELETE", "api/community-forum/v1/posts/{uuid}", request -> {
            State.User user = request.user();
            synchronized (state.forumPosts) {
                for (JsonObject post : state.forumPosts) {
                    if (!post.get("uuid").getAsString().equals(request.param("uuid"))) continue;
                    if (!user.uuid.equals(State.text(post, "sender_uuid"))) throw new HttpError(403, "Only the author may delete a post");
                    state.forumPosts.remove(post);
                    return Reply.noContent();
                }
            }
            throw new HttpError(404, "No such post");
        });

        router.add("GET", "api/community-forum/v1/acceptances", request -> {
            request.user();
            List<Map<String, String>> acceptances = new ArrayList<>();
            for (String uuid : State.strings(state.seed, "forum_acceptances")) acceptances.add(Map.of("user_uuid", uuid));
            return acceptances;
        });
    }

    private static List<JsonObject> amenityCategories(State state, String building) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement categories = state.seed.getAsJsonObject("amenity_categories").get(building);
        if (categories != null) for (JsonElement c : categories.getAsJsonArray()) list.add(c.getAsJsonObject());
        return list;
    }

    private static Map<String, Object> forumPost(State state, JsonObject post) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : List.of("id", "uuid", "title", "body", "category", "sender_uuid", "created_at")) {
            json.put(key, State.text(post, key));
        }
        State.User sender = state.userByUuid(State.text(post, "sender_uuid"));
        if (sender != null) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uuid", sender.uuid);
            info.put("first_name", sender.firstName);
            info.put("last_name", sender.lastName);
            info.put("avatar_url", sender.avatarUrl);
            json.put("sender_info", info);
        }
        return json;
    }

    /** The limit/offset slice of a list; without a limit, defaultLimit items. */
    private static <T> List<T> page(Request request, List<T> items, int defaultLimit) {
        int offset = Math.max(0, request.queryInt("offset", 0));
        int limit = Math.max(0, request.queryInt("limit", defaultLimit));
        if (offset >= items.size()) return List.of();
        return new ArrayList<>(items.subList(offset, Math.min(items.size(), offset + limit)));
    }
}
