// Stands in for the app's backend: order ahead (vendors, the provider sign-in, menus, orders,
// delivery addresses, countries), seeded from seed-orderahead.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import backend.Router.HttpError;
import backend.Router.Reply;

/**
 * Vendors are listed per order type in the building the app names (HqO-Building-UUID header; the
 * user's default building without it), by weight, a page at a time
 * with an absolute `next` URL. A vendor's own data (vendor, menus, check-in, orders) needs the
 * user to have signed in to the vendor's provider: until then 403 with the code
 * EXTERNAL_AUTH_TOKEN_NOT_FOUND. The provider auth URL request itself stands for that sign-in: it
 * authorizes the user for the vendor and answers the success URL to open. Orders are priced from
 * the seeded menu: each line (item price + sum of its add-on prices) x quantity; the total adds the
 * vendor's tax.
 */
final class OrderAheadRoutes implements Area {
    private static final String VENDORS = "api/order-ahead/v1/vendors";
    private static final String[] COMPANY_FIELDS = {"id", "building_uuid", "provider_name", "order_types", "weight", "name",
            "uuid", "tagline", "logo_url", "hero_image_url", "address", "directions", "timezone", "hours_of_operation",
            "delivery_wait_time", "pickup_wait_time", "currency_type"};

    private static final class Order {
        final String id = UUID.randomUUID().toString();
        final String userUuid;
        final JsonObject vendor;
        final List<Map<String, Object>> items = new ArrayList<>();
        final String status = "OPEN";

        Order(String userUuid, JsonObject vendor) {
            this.userUuid = userUuid;
            this.vendor = vendor;
        }
    }

    @Override
    public void register(Router router, State state) {
        JsonObject seed = MobileAccessRoutes.seed("/backend/seed-orderahead.json");
        int pageSize = seed.get("page_size").getAsInt();
        Set<String> authorized = ConcurrentHashMap.newKeySet();          // user uuid + " " + vendor uuid
        Map<String, Order> orders = new ConcurrentHashMap<>();
        Map<String, List<Map<String, Object>>> addresses = new ConcurrentHashMap<>(); // user uuid -> addresses

        // order_type is required; page counts from 1.
        router.add("GET", VENDORS, request -> {
            State.User user = request.user();
            String type = request.query.get("order_type");
            if (type == null || type.isEmpty()) throw new HttpError(400, "order_type is required");
            String building = request.header("HqO-Building-UUID");
            if (building == null || building.isEmpty()) building = user.defaultBuildingUuid;
            List<JsonObject> vendors = new ArrayList<>();
            for (JsonElement v : seed.getAsJsonArray("vendors")) {
                JsonObject vendor = v.getAsJsonObject();
                if (vendor.get("building_uuid").getAsString().equals(building)
                        && State.strings(vendor, "order_types").contains(type)) vendors.add(vendor);
            }
            vendors.sort(Comparator.comparingInt(v -> v.get("weight").getAsInt()));
            int page = Math.max(1, request.queryInt("page", 1));
            int from = Math.min(vendors.size(), (page - 1) * pageSize);
            int to = Math.min(vendors.size(), from + pageSize);
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject vendor : vendors.subList(from, to)) data.add(company(vendor));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("data", data);
            json.put("next", to < vendors.size() ? Backend.BASE_URL + "/" + VENDORS + "?order_type=" + type + "&page=" + (page + 1) : null);
            return json;
        });

        router.add("GET", VENDORS + "/{vendor}", provider(request -> {
            JsonObject vendor = authorizedVendor(request, seed, authorized);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("company_id", String.valueOf(vendor.get("id").getAsLong()));
            json.put("company_uuid", State.text(vendor, "uuid"));
            List<String> menuIds = new ArrayList<>();
            for (JsonElement menu : vendor.getAsJsonArray("menus")) menuIds.add(State.text(menu.getAsJsonObject(), "id"));
            json.put("menu_ids", menuIds);
            json.put("display_info", Map.of("title", State.text(vendor, "name")));
            for (String key : List.of("tagline", "logo_url", "hero_image_url", "address", "directions", "timezone",
                    "hours_of_operation", "delivery_wait_time")) {
                json.put(key, vendor.get(key));
            }
            return Map.of("data", json);
        }));

        router.add("GET", "api/verticals/ORDER_AHEAD/COMPANY/{vendor}/ui-metadata", request -> {
            request.user();
            String uuid = vendor(seed, request.param("vendor")).get("uuid").getAsString();
            Map<String, String> metadata = new LinkedHashMap<>();
            metadata.put("helix_auth_link", VENDORS + "/" + uuid + "/provider-auth-url");
            metadata.put("success_auth_url", Backend.BASE_URL + "/order-ahead/provider-auth/success");
            return Map.of("ui_metadata", metadata);
        });

        // body {vertical, owner_type, owner_uuid, redirect_url}: authorizes the user for the vendor.
        router.add("POST", VENDORS + "/{vendor}/provider-auth-url", request -> {
            State.User user = request.user();
            JsonObject vendor = vendor(seed, request.param("vendor"));
            String redirect = request.string("redirect_url");
            if (redirect == null) throw new HttpError(400, "redirect_url is required");
            authorized.add(user.uuid + " " + vendor.get("uuid").getAsString());
            return Map.of("url", redirect + (redirect.contains("?") ? "&" : "?") + "vendor=" + vendor.get("uuid").getAsString());
        });

        router.add("GET", VENDORS + "/{vendor}/menus/{menu}/categories", provider(request -> {
            JsonObject menu = menu(authorizedVendor(request, seed, authorized), request.param("menu"));
            return Map.of("data", Map.of("categories", menu.getAsJsonArray("categories")));
        }));

        router.add("GET", VENDORS + "/{vendor}/menus/{menu}/categories/{category}", provider(request -> {
            JsonObject menu = menu(authorizedVendor(request, seed, authorized), request.param("menu"));
            return Map.of("data", Map.of("category", category(menu, request.param("category"))));
        }));

        router.add("GET", VENDORS + "/{vendor}/menus/{menu}/categories/{category}/items/{item}", provider(request -> {
            JsonObject menu = menu(authorizedVendor(request, seed, authorized), request.param("menu"));
            JsonObject item = item(category(menu, request.param("category")), request.param("item"));
            if (item == null) throw new HttpError(404, "No such menu item");
            return Map.of("data", Map.of("menu_item", item));
        }));

        // The user's open order at the vendor, made when there is none.
        router.add("GET", VENDORS + "/{vendor}/check-in", provider(request -> {
            State.User user = request.user();
            JsonObject vendor = authorizedVendor(request, seed, authorized);
            synchronized (orders) {
                for (Order order : orders.values()) {
                    if (order.userUuid.equals(user.uuid) && order.vendor == vendor && order.status.equals("OPEN")) {
                        return Map.of("order_id", order.id);
                    }
                }
                Order order = new Order(user.uuid, vendor);
                orders.put(order.id, order);
                return Map.of("order_id", order.id);
            }
        }));

        router.add("GET", VENDORS + "/{vendor}/orders/{order}", provider(request ->
                orderJson(order(request, seed, authorized, orders))));

        // body AddItemBody: the menu item id, its add-ons by id and a quantity (default 1); prices come from the menu.
        router.add("POST", VENDORS + "/{vendor}/orders/{order}/items", provider(request -> {
            Order order = order(request, seed, authorized, orders);
            JsonObject body = request.json();
            String itemId = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsString() : null;
            JsonObject item = null;
            for (JsonElement menu : order.vendor.getAsJsonArray("menus")) {
                for (JsonElement category : menu.getAsJsonObject().getAsJsonArray("categories")) {
                    JsonObject found = item(category.getAsJsonObject(), itemId);
                    if (found != null) item = found;
                }
            }
            if (item == null) throw new HttpError(404, "No such menu item");
            int quantity = body.has("quantity") && !body.get("quantity").isJsonNull() ? body.get("quantity").getAsInt() : 1;
            if (quantity < 1) throw new HttpError(422, "quantity must be at least 1");
            List<JsonObject> addons = new ArrayList<>();
            if (body.has("addons") && body.get("addons").isJsonArray()) {
                for (JsonElement wanted : body.getAsJsonArray("addons")) {
                    JsonObject addon = addon(item, wanted.getAsJsonObject().get("id").getAsString());
                    if (addon == null) throw new HttpError(422, "The add-on is not offered with this item");
                    addons.add(addon);
                }
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", item.get("id").getAsLong());
            line.put("order_id", order.id);
            line.put("company_id", State.text(order.vendor, "uuid"));
            line.put("addons", addons);
            line.put("parent_ids", item.get("parent_ids"));
            line.put("price", item.get("price").getAsInt());
            line.put("display_info", item.get("display_info"));
            line.put("quantity", quantity);
            synchronized (order.items) {
                line.put("order_item_id", order.items.size() + 1);
                order.items.add(line);
            }
            return orderJson(order);
        }));

        // body Address: stored as the signed-in user's address.
        router.add("POST", "api/addresses", request -> {
            State.User user = request.user();
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("uuid", UUID.randomUUID().toString());
            address.put("owner_type", "USER");
            address.put("owner_uuid", user.uuid);
            for (String key : List.of("street1", "street2", "city", "state", "zip", "country", "floor", "suite", "delivery_notes")) {
                address.put(key, request.string(key));
            }
            addresses.computeIfAbsent(user.uuid, k -> new ArrayList<>()).add(address);
            return Reply.of(201, address);
        });

        router.add("GET", "api/users/{uuid}/addresses", request -> {
            State.User user = request.user();
            if (!user.uuid.equals(request.param("uuid"))) throw new HttpError(403, "Only the user's own addresses");
            return addresses.getOrDefault(user.uuid, List.of());
        });

        router.add("GET", "api/metadata/countries", request -> seed.getAsJsonArray("countries"));
    }

    private static JsonObject vendor(JsonObject seed, String uuid) {
        for (JsonElement v : seed.getAsJsonArray("vendors")) {
            if (v.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return v.getAsJsonObject();
        }
        throw new HttpError(404, "No such vendor");
    }

    /** The vendor, when the signed-in user has authorized its provider; else 403 EXTERNAL_AUTH_TOKEN_NOT_FOUND. */
    private static JsonObject authorizedVendor(Request request, JsonObject seed, Set<String> authorized) {
        State.User user = request.user();
        JsonObject vendor = vendor(seed, request.param("vendor"));
        if (!authorized.contains(user.uuid + " " + vendor.get("uuid").getAsString())) {
            throw new NotAuthorized();
        }
        return vendor;
    }

    private static Order order(Request request, JsonObject seed, Set<String> authorized, Map<String, Order> orders) {
        JsonObject vendor = authorizedVendor(request, seed, authorized);
        Order order = orders.get(request.param("order"));
        if (order == null || order.vendor != vendor || !order.userUuid.equals(request.user().uuid)) {
            throw new HttpError(404, "No such order");
        }
        return order;
    }

    private static JsonObject menu(JsonObject vendor, String id) {
        for (JsonElement m : vendor.getAsJsonArray("menus")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
        }
        throw new HttpError(404, "No such menu");
    }

    private static JsonObject category(JsonObject menu, String id) {
        for (JsonElement c : menu.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        throw new HttpError(404, "No such category");
    }

    private static JsonObject item(JsonObject category, String id) {
        for (JsonElement i : category.getAsJsonArray("menu_items")) {
            if (i.getAsJsonObject().get("id").getAsString().equals(id)) return i.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject addon(JsonObject item, String id) {
        for (JsonElement group : item.getAsJsonArray("addon_groups")) {
            for (JsonElement a : group.getAsJsonObject().getAsJsonArray("addons")) {
                if (a.getAsJsonObject().get("id").getAsString().equals(id)) return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, Object> company(JsonObject vendor) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : COMPANY_FIELDS) json.put(key, vendor.get(key));
        json.put("company_type", "RETAIL");
        json.put("is_active", true);
        json.put("in_app_ordering", true);
        JsonArray menuIds = new JsonArray();
        for (JsonElement menu : vendor.getAsJsonArray("menus")) menuIds.add(menu.getAsJsonObject().get("id"));
        json.put("menu_ids", menuIds);
        return json;
    }

    /** The order with its lines and totals: subtotal = sum of (price + add-on prices) x quantity, total adds the tax. */
    private static Map<String, Object> orderJson(Order order) {
        int subtotal = 0;
        List<Map<String, Object>> items;
        synchronized (order.items) {
            items = new ArrayList<>(order.items);
        }
        for (Map<String, Object> line : items) {
            int unit = (Integer) line.get("price");
            @SuppressWarnings("unchecked") List<JsonObject> addons = (List<JsonObject>) line.get("addons");
            for (JsonObject addon : addons) unit += addon.get("price").getAsInt();
            subtotal += unit * (Integer) line.get("quantity");
        }
        int tax = Math.round(subtotal * order.vendor.get("tax_percent").getAsInt() / 100f);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("subtotal", subtotal);
        summary.put("total", subtotal + tax);
        summary.put("currency_type", State.text(order.vendor, "currency_type"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", order.id);
        data.put("status", order.status);
        data.put("vendor", Map.of("company_uuid", State.text(order.vendor, "uuid"),
                "company_id", String.valueOf(order.vendor.get("id").getAsLong()),
                "display_info", Map.of("title", State.text(order.vendor, "name"))));
        data.put("items", items);
        data.put("total_summary", summary);
        return Map.of("data", data);
    }

    /** 403 with the body the app reads to start the provider sign-in. */
    private static final class NotAuthorized extends RuntimeException {
    }

    /** Answers NotAuthorized as 403 {"error_data":{"code":"EXTERNAL_AUTH_TOKEN_NOT_FOUND"}}. */
    private static Router.Handler provider(Router.Handler handler) {
        return request -> {
            try {
                return handler.handle(request);
            } catch (NotAuthorized e) {
                return Reply.of(403, Map.of("error_data", Map.of("code", "EXTERNAL_AUTH_TOKEN_NOT_FOUND")));
            }
        };
    }
}
