// Stands in for the app's backend: the mini-app proxy, office attendance, the LiveSafe organization
// of a building and the Generica text, seeded from seed-miniapp.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.Router.HttpError;
import backend.Router.Reply;

/**
 * The proxy makes the mini app's request against this same server, as the user of the
 * user_access_token header in the building of building_uuid, and answers what that route answers
 * (404 for a path it doesn't serve). Office requests are one per user and day; a building takes
 * no more requests a day than its seeded capacity (409).
 */
final class MiniAppRoutes implements Area {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    @Override
    public void register(Router router, State state) {
        JsonObject seed = MobileAccessRoutes.seed("/backend/seed-miniapp.json");
        List<Map<String, Object>> officeRequests = new ArrayList<>();

        router.add("GET", "api/livesafe/v1/buildings/{building}/organization", request -> {
            request.user();
            JsonElement organization = seed.getAsJsonObject("organizations").get(request.param("building"));
            if (organization == null) throw new HttpError(404, "The building has no safety organization");
            return organization;
        });

        // The configured proxy base URL ends in /proxy/, so the app's calls arrive at proxy/proxy/request.
        Router.Handler proxy = request -> {
            String method = request.string("method");
            String path = request.string("path");
            if (method == null || path == null) throw new HttpError(400, "method and path are required");
            path = path.startsWith("/") ? path.substring(1) : path;
            if (path.startsWith("proxy/")) throw new HttpError(404, "Not found");
            String body = request.string("body");
            HttpRequest.Builder forward = HttpRequest.newBuilder(URI.create(Backend.BASE_URL + "/" + path))
                    .method(method.toUpperCase(), body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                    .header("Content-Type", "application/json");
            String token = request.header("user_access_token");
            if (token != null && !token.isEmpty()) forward.header("Authorization", "Bearer " + token);
            String building = request.header("building_uuid");
            if (building != null && !building.isEmpty()) forward.header("HqO-Building-UUID", building);
            try {
                HttpResponse<String> response = CLIENT.send(forward.build(), HttpResponse.BodyHandlers.ofString());
                return Reply.of(response.statusCode(), response.body());
            } catch (IOException | InterruptedException | IllegalArgumentException e) {
                throw new HttpError(502, "The request could not be made: " + e.getMessage());
            }
        };
        router.add("POST", "proxy/request", proxy);
        router.add("POST", "proxy/proxy/request", proxy);

        router.add("GET", "api/attendance/v1/companies/{company}/terms", request -> {
            request.user();
            JsonElement terms = seed.getAsJsonObject("attendance_terms").get(request.param("company"));
            return terms == null ? List.of() : terms;
        });

        router.add("GET", "api/attendance/v1/priorities", request -> {
            request.user();
            return seed.getAsJsonArray("attendance_priorities");
        });

        // date is required; user, company and building narrow the list.
        router.add("GET", "api/attendance/v1/requests", request -> {
            request.user();
            String date = date(request.query.get("date"));
            synchronized (officeRequests) {
                return matching(officeRequests, date, request.query.get("user_uuid"),
                        request.query.get("company_uuid"), request.query.get("building_uuid"));
            }
        });

        // The building's capacity that day and the requests made (of the company, when given).
        router.add("GET", "api/attendance/v1/requests/metadata", request -> {
            State.User user = request.user();
            String date = date(request.query.get("date"));
            String building = orDefault(request.query.get("building_uuid"), user.defaultBuildingUuid);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("date", date);
            json.put("capacity", capacity(seed, building));
            synchronized (officeRequests) {
                json.put("requests_count", matching(officeRequests, date, null, request.query.get("company_uuid"), building).size());
            }
            return json;
        });

        // body {date, priority_uuid, company_uuid, building_uuid}: company and building default to the user's.
        router.add("POST", "api/attendance/v1/requests", request -> {
            State.User user = request.user();
            String date = date(request.string("date"));
            String building = orDefault(request.string("building_uuid"), user.defaultBuildingUuid);
            if (!user.buildings.contains(building)) throw new HttpError(422, "Not one of the user's buildings");
            JsonObject priority = null;
            for (JsonElement p : seed.getAsJsonArray("attendance_priorities")) {
                if (p.getAsJsonObject().get("uuid").getAsString().equals(request.string("priority_uuid"))) priority = p.getAsJsonObject();
            }
            if (priority == null) throw new HttpError(422, "No such priority");
            synchronized (officeRequests) {
                if (!matching(officeRequests, date, user.uuid, null, building).isEmpty()) {
                    throw new HttpError(409, "The user has already asked for that day");
                }
                if (matching(officeRequests, date, null, null, building).size() >= capacity(seed, building)) {
                    throw new HttpError(409, "The office is full that day");
                }
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("id", officeRequests.size() + 1);
                json.put("uuid", UUID.randomUUID().toString());
                json.put("date", date);
                json.put("user_uuid", user.uuid);
                json.put("company_uuid", orDefault(request.string("company_uuid"), user.companyUuid));
                json.put("building_uuid", building);
                json.put("priority", priority);
                json.put("approval_status", Map.of("id", 1, "name", "APPROVED", "description", "Within the office's capacity"));
                officeRequests.add(json);
                return Reply.of(201, json);
            }
        });

        // Plain text: the text of the user's default building, else the default one.
        router.add("GET", "api/generica/v1/text", request -> {
            State.User user = request.user();
            JsonObject texts = seed.getAsJsonObject("generica_text");
            String building = user.defaultBuildingUuid;
            return building != null && texts.has(building) ? texts.get(building).getAsString() : texts.get("default").getAsString();
        });
    }

    private static String date(String value) {
        try {
            return LocalDate.parse(value == null ? "" : value).toString();
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "date must be yyyy-MM-dd");
        }
    }

    private static String orDefault(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static int capacity(JsonObject seed, String building) {
        JsonElement capacity = building == null ? null : seed.getAsJsonObject("office_capacity").get(building);
        return capacity == null ? 0 : capacity.getAsInt();
    }

    private static List<Map<String, Object>> matching(List<Map<String, Object>> requests, String date, String user,
                                                      String company, String building) {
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
