// Stands in for the app's backend: buildings, companies, amenities, farms and the community forum.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.Router.HttpError;
import backend.Router.Reply;

/**
 * Lookups over the seeded directory. Lists page with limit/offset; a page past the end is empty.
 */
final class DirectoryRoutes implements Area {
    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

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

        // A new post in the building's forum, listed after the others.
        router.add("POST", "api/community-forum/v1/posts", request -> {
            State.User user = request.user();
            String building = request.string("building_uuid");
            String title = request.string("title");
            String body = request.string("body");
            if (building == null || title == null || title.isBlank() || body == null || body.isBlank()) {
                throw new HttpError(400, "building_uuid, title and body are required");
            }
            requireAccepted(state, user);
            JsonObject post = new JsonObject();
            synchronized (state.forumPosts) {
                post.addProperty("id", String.valueOf(++state.lastForumPostId));
                post.addProperty("uuid", UUID.randomUUID().toString());
                post.addProperty("building_uuid", building);
                post.addProperty("title", title);
                post.addProperty("body", body);
                post.addProperty("category", request.string("category"));
                post.addProperty("sender_uuid", user.uuid);
                post.addProperty("created_at", TIMESTAMP.format(state.now()));
                state.forumPosts.add(post);
            }
            return Reply.of(201, forumPost(state, post));
        });

        // {post} is the post's id or its uuid; oldest reply first.
        router.add("GET", "api/community-forum/v1/posts/{post}/replies", request -> {
            request.user();
            String postId = State.text(findPost(state, request.param("post")), "id");
            List<Map<String, Object>> replies = new ArrayList<>();
            synchronized (state.forumReplies) {
                for (JsonObject reply : state.forumReplies) {
                    if (postId.equals(State.text(reply, "post_id"))) replies.add(forumReply(state, reply));
                }
            }
            replies.sort(Comparator.comparing(r -> (String) r.get("created_at")));
            return Map.of("data", replies);
        });

        router.add("POST", "api/community-forum/v1/posts/{post}/replies", request -> {
            State.User user = request.user();
            String body = request.string("body");
            if (body == null || body.isBlank()) throw new HttpError(400, "body is required");
            String postId = State.text(findPost(state, request.param("post")), "id");
            requireAccepted(state, user);
            JsonObject reply = new JsonObject();
            String now = TIMESTAMP.format(state.now());
            synchronized (state.forumReplies) {
                reply.addProperty("id", String.valueOf(++state.lastForumReplyId));
                reply.addProperty("uuid", UUID.randomUUID().toString());
                reply.addProperty("post_id", postId);
                reply.addProperty("body", body);
                reply.addProperty("sender_uuid", user.uuid);
                reply.addProperty("created_at", now);
                reply.addProperty("updated_at", now);
                state.forumReplies.add(reply);
            }
            return Reply.of(201, forumReply(state, reply));
        });

        // Only the author may delete a reply.
        router.add("DELETE", "api/community-forum/v1/replies/{uuid}", request -> {
            State.User user = request.user();
            synchronized (state.forumReplies) {
                for (JsonObject reply : state.forumReplies) {
                    if (!reply.get("uuid").getAsString().equals(request.param("uuid"))) continue;
                    if (!user.uuid.equals(State.text(reply, "sender_uuid"))) throw new HttpError(403, "Only the author may delete a reply");
                    state.forumReplies.remove(reply);
                    return Reply.noContent();
                }
            }
            throw new HttpError(404, "No such reply");
        });

        router.add("GET", "api/community-forum/v1/acceptances", request -> {
            request.user();
            List<Map<String, String>> acceptances = new ArrayList<>();
            synchronized (state.forumAcceptances) {
                for (String uuid : state.forumAcceptances) acceptances.add(Map.of("user_uuid", uuid));
            }
            return acceptances;
        });

        // The user accepts the forum rules (for themselves only).
        router.add("POST", "api/community-forum/v1/acceptances", request -> {
            State.User user = request.user();
            if (!user.uuid.equals(request.string("user_uuid"))) throw new HttpError(403, "Only the user may accept for themselves");
            synchronized (state.forumAcceptances) {
                if (!state.forumAcceptances.contains(user.uuid)) state.forumAcceptances.add(user.uuid);
            }
            return Reply.noContent();
        });
    }

    private static List<JsonObject> amenityCategories(State state, String building) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement categories = state.seed.getAsJsonObject("amenity_categories").get(building);
        if (categories != null) for (JsonElement c : categories.getAsJsonArray()) list.add(c.getAsJsonObject());
        return list;
    }

    private static Map<String, Object> forumPost(State state, JsonObject post) {
        return forumJson(state, post, List.of("id", "uuid", "title", "body", "category", "sender_uuid", "created_at"));
    }

    private static Map<String, Object> forumReply(State state, JsonObject reply) {
        return forumJson(state, reply, List.of("id", "uuid", "post_id", "body", "sender_uuid", "created_at", "updated_at"));
    }

    /** The given keys of a post or reply, with the sender's info (and their company's name). */
    private static Map<String, Object> forumJson(State state, JsonObject item, List<String> keys) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : keys) json.put(key, State.text(item, key));
        State.User sender = state.userByUuid(State.text(item, "sender_uuid"));
        if (sender != null) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uuid", sender.uuid);
            info.put("first_name", sender.firstName);
            info.put("last_name", sender.lastName);
            for (JsonElement c : state.array("companies")) {
                JsonObject company = c.getAsJsonObject();
                if (State.text(company, "uuid").equals(sender.companyUuid)) info.put("company_name", State.text(company, "name"));
            }
            info.put("avatar_url", sender.avatarUrl);
            json.put("sender_info", info);
        }
        return json;
    }

    /** The post whose id or uuid this is; 404 otherwise. */
    private static JsonObject findPost(State state, String key) {
        synchronized (state.forumPosts) {
            for (JsonObject post : state.forumPosts) {
                if (key.equals(State.text(post, "id")) || key.equals(State.text(post, "uuid"))) return post;
            }
        }
        throw new HttpError(404, "No such post");
    }

    /** Posting and replying need the forum rules accepted. */
    private static void requireAccepted(State state, State.User user) {
        synchronized (state.forumAcceptances) {
            if (!state.forumAcceptances.contains(user.uuid)) throw new HttpError(403, "Accept the forum rules first");
        }
    }

    /** The limit/offset slice of a list; without a limit, defaultLimit items. */
    private static <T> List<T> page(Request request, List<T> items, int defaultLimit) {
        int offset = Math.max(0, request.queryInt("offset", 0));
        int limit = Math.max(0, request.queryInt("limit", defaultLimit));
        if (offset >= items.size()) return List.of();
        return new ArrayList<>(items.subList(offset, Math.min(items.size(), offset + limit)));
    }
}
