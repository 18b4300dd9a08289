// Stands in for the app's backend: office attendance requests, their lookups and desk capacity.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Router.HttpError;
import backend.Router.Reply;

/**
 * Seeded from seed-office.json. A request is the token's user's, for one of the user's buildings
 * and the user's company; one per user and day. It is approved while the building has desks left
 * that day (its daily capacity), else waitlisted.
 */
final class OfficeRoutes implements Area {

    @Override
    public void register(Router router, State state) {
        JsonObject seed = PaymentRoutes.loadSeed("/backend/seed-office.json");
        List<Map<String, Object>> requests = new ArrayList<>();
        AtomicInteger nextId = new AtomicInteger(1);

        router.add("GET", "api/office-capacity/priorities", request -> {
            request.user();
            return seed.getAsJsonArray("priorities");
        });

        router.add("GET", "api/office-capacity/approval-statuses", request -> {
            request.user();
            return seed.getAsJsonArray("approval_statuses");
        });

        router.add("GET", "api/office-capacity/companies/{company}/agreements", request -> {
            request.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject agreement : agreements(seed, request.param("company"))) {
                list.add(Map.of("uuid", State.text(agreement, "uuid"), "type", State.text(agreement, "type"),
                        "name", State.text(agreement, "name"), "description", State.text(agreement, "description")));
            }
            return list;
        });

        // Filters by the given fields; the date is required.
        router.add("GET", "api/office-capacity/requests", request -> {
            request.user();
            String date = date(request.query.get("date"));
            synchronized (requests) {
                return select(requests, date, request.query.get("user_uuid"), request.query.get("company_uuid"), request.query.get("building_uuid"));
            }
        });

        router.add("GET", "api/office-capacity/requests/metadata", request -> {
            request.user();
            String date = date(request.query.get("date"));
            String building = request.query.get("building_uuid");
            synchronized (requests) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("date", date);
                json.put("capacity", capacity(seed, building));
                json.put("requests_count", select(requests, date, null, request.query.get("company_uuid"), building).size());
                return json;
            }
        });

        router.add("POST", "api/office-capacity/requests", request -> {
            State.User user = request.user();
            String date = date(request.string("date"));
            String building = request.string("building_uuid");
            if (building == null || !user.buildings.contains(building)) throw new HttpError(403, "Not one of your buildings");
            String company = request.string("company_uuid");
            if (company != null && !company.equals(user.companyUuid)) throw new HttpError(403, "Not your company");
            JsonObject priority = find(seed.getAsJsonArray("priorities"), request.string("priority_uuid"));
            if (priority == null) throw new HttpError(422, "Unknown priority");
            synchronized (requests) {
                if (!select(requests, date, user.uuid, null, null).isEmpty()) throw new HttpError(409, "You already asked for that day");
                long approved = select(requests, date, null, null, building).stream()
                        .filter(r -> "approved".equals(((JsonObject) r.get("approval_status")).get("name").getAsString())).count();
                String status = approved < capacity(seed, building) ? "status-approved" : "status-waitlisted";
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("id", nextId.getAndIncrement());
                json.put("uuid", UUID.randomUUID().toString());
                json.put("date", date);
                json.put("user_uuid", user.uuid);
                json.put("company_uuid", user.companyUuid);
                json.put("building_uuid", building);
                json.put("priority", priority);
                json.put("approval_status", find(seed.getAsJsonArray("approval_statuses"), status));
                requests.add(json);
                return Reply.of(201, json);
            }
        });

        // The desks of a building on a day, and the attendance agreements of the person's company.
        router.add("GET", "api/office-capacity/desk-capacity", request -> {
            request.user();
            String date = date(request.query.get("date"));
            JsonObject building = null;
            for (JsonElement b : state.array("buildings")) {
                if (b.getAsJsonObject().get("id").getAsString().equals(request.query.get("building_id"))) building = b.getAsJsonObject();
            }
            if (building == null) throw new HttpError(404, "No such building");
            State.User person = state.userByEmail(request.query.get("email"));
            if (person == null) throw new HttpError(404, "No such person");
            String buildingUuid = State.text(building, "uuid");
            if (!person.buildings.contains(buildingUuid)) throw new HttpError(403, "Not one of the person's buildings");
            List<Map<String, Object>> policies = new ArrayList<>();
            for (JsonObject agreement : agreements(seed, person.companyUuid)) {
                Map<String, Object> policy = new LinkedHashMap<>();
                policy.put("type", State.text(agreement, "type"));
                policy.put("policy_title", State.text(agreement, "name"));
                policy.put("policy_summary", State.text(agreement, "summary"));
                policy.put("description", State.text(agreement, "description"));
                policies.add(policy);
            }
            int capacity = capacity(seed, buildingUuid);
            int booked;
            synchronized (requests) {
                booked = (int) select(requests, date, null, null, buildingUuid).stream()
                        .filter(r -> "approved".equals(((JsonObject) r.get("approval_status")).get("name").getAsString())).count();
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("capacity", capacity);
            json.put("booked", booked);
            json.put("available", Math.max(0, capacity - booked));
            json.put("attendance_agreements", policies);
            return json;
        });
    }

    private static String date(String value) {
        try {
            return LocalDate.parse(value == null ? "" : value).toString();
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "date must read yyyy-MM-dd");
        }
    }

    private static int capacity(JsonObject seed, String building) {
        JsonElement capacity = building == null ? null : seed.getAsJsonObject("daily_capacity").get(building);
        return capacity == null ? 0 : capacity.getAsInt();
    }

    private static List<JsonObject> agreements(JsonObject seed, String company) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement found = company == null ? null : seed.getAsJsonObject("agreements").get(company);
        if (found != null) for (JsonElement a : found.getAsJsonArray()) list.add(a.getAsJsonObject());
        return list;
    }

    private static JsonObject find(Iterable<JsonElement> items, String uuid) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return item.getAsJsonObject();
        }
        return null;
    }

    private static List<Map<String, Object>> select(List<Map<String, Object>> requests, String date, String user, String company, String building) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : requests) {
            if (!date.equals(r.get("date"))) continue;
            if (user != null && !user.equals(r.get("user_uuid"))) continue;
            if (company != null && !company.equals(r.get("company_uuid"))) continue;
            if (building != null && !building.equals(r.get("building_uuid"))) continue;
            list.add(r);
        }
        return list;
    }
}
