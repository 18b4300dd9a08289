// Stands in for the app's backend: mobile-access credentialing (card status, invitations, device
// setup) and the per-building MOBILE_ACCESS_CREDENTIALING ui-metadata, seeded from seed-mobileaccess.json;
// and for the STid server that a building's "stid" integration names (its vCard uuid lookup).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import backend.Router.HttpError;
import backend.Router.Reply;

/**
 * One credential per user and building. Device setup issues it in the user's default building as
 * an invitation (16 letters/digits, valid for the seeded hours): the card is then PENDING; marking
 * the device as set up with that credential's id makes it ACTIVE. Without one the card is NOT_ISSUED.
 */
final class MobileAccessRoutes implements Area {
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Credential {
        final String id = UUID.randomUUID().toString();
        final String code;
        final Instant expiration;
        boolean active;

        Credential(String code, Instant expiration) {
            this.code = code;
            this.expiration = expiration;
        }
    }

    @Override
    public void register(Router router, State state) {
        // A test may name another seed resource for its run (system property backend.seed-mobileaccess).
        JsonObject seed = seed(System.getProperty("backend.seed-mobileaccess", "/backend/seed-mobileaccess.json"));
        JsonObject implementations = seed.getAsJsonObject("implementations");
        Duration lifetime = Duration.ofHours(seed.get("invitation_lifetime_hours").getAsLong());
        Map<String, Credential> credentials = new ConcurrentHashMap<>(); // user uuid + " " + building -> credential

        router.add("GET", "api/mobile-access/buildings/{building}/card-status", request -> {
            State.User user = request.user();
            Credential credential = credentials.get(user.uuid + " " + request.param("building"));
            String status = credential == null ? "NOT_ISSUED" : credential.active ? "ACTIVE" : "PENDING";
            return Map.of("data", Map.of("state", status));
        });

        // The invitations not yet used, expired ones included.
        router.add("GET", "api/mobile-access/buildings/{building}/invitations", request -> {
            State.User user = request.user();
            Credential credential = credentials.get(user.uuid + " " + request.param("building"));
            List<Map<String, String>> invitations = new ArrayList<>();
            if (credential != null && !credential.active) invitations.add(invitation(credential));
            return invitations;
        });

        // A new invitation in the default building (replacing an unused one); 422 where the
        // building has no mobile access, 409 when the card is already active.
        router.add("POST", "api/mobile-access/device-setup", request -> {
            State.User user = request.user();
            String building = user.defaultBuildingUuid;
            if (building == null || !implementations.has(building)) throw new HttpError(422, "The building has no mobile access");
            String key = user.uuid + " " + building;
            Credential existing = credentials.get(key);
            if (existing != null && existing.active) throw new HttpError(409, "The card is already active");
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 16; i++) code.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
            Credential credential = new Credential(code.toString(), state.now().plus(lifetime));
            credentials.put(key, credential);
            return invitation(credential);
        });

        // body {credentialId}: must name the user's invitation in the building (404), not expired (410).
        router.add("POST", "api/mobile-access/buildings/{building}/device-setup/complete", request -> {
            State.User user = request.user();
            String id = request.json().has("credential_id") ? request.string("credential_id") : request.string("credentialId");
            Credential credential = credentials.get(user.uuid + " " + request.param("building"));
            if (credential == null || !credential.id.equals(id)) throw new HttpError(404, "No such credential");
            if (!credential.active && state.now().isAfter(credential.expiration)) throw new HttpError(410, "The invitation has expired");
            credential.active = true;
            return Reply.noContent();
        });

        // Buildings without mobile access answer all fields null.
        router.add("GET", "api/verticals/MOBILE_ACCESS_CREDENTIALING/BUILDING/{building}/ui-metadata", request -> {
            request.user();
            JsonElement implementation = implementations.get(request.param("building"));
            return implementation == null ? new JsonObject() : implementation;
        });

        // The STid server: the site is the building whose "stid" entry has that config_name and site_name (404),
        // the Authorization header its access_token (401), the e-mail one of its users (404). Each user of a site
        // has one vCard uuid, downloaded from this server.
        router.add("GET", "api/vcard/uuid", request -> {
            String building = null;
            for (Map.Entry<String, JsonElement> entry : implementations.entrySet()) {
                JsonObject integration = entry.getValue().getAsJsonObject();
                if ("stid".equals(State.text(integration, "implementation"))
                        && Objects.equals(State.text(integration, "config_name"), request.query.get("configName"))
                        && Objects.equals(State.text(integration, "site_name"), request.query.get("siteName"))) building = entry.getKey();
            }
            if (building == null) throw new HttpError(404, "Unknown site");
            JsonObject integration = implementations.getAsJsonObject(building);
            if (!Objects.equals(State.text(integration, "access_token"), request.token())) throw new HttpError(401, "Unauthorized");
            State.User user = state.userByEmail(request.query.get("email"));
            if (user == null || !user.buildings.contains(building)) throw new HttpError(404, "Unknown user");
            String uuid = UUID.nameUUIDFromBytes((building + " " + user.uuid).getBytes(StandardCharsets.UTF_8)).toString();
            return Map.of("uuid", uuid, "serverName", Backend.BASE_URL);
        });
    }

    private static Map<String, String> invitation(Credential credential) {
        Map<String, String> json = new LinkedHashMap<>();
        json.put("id", credential.id);
        json.put("invitation_code", credential.code);
        json.put("expiration", ISO.format(credential.expiration));
        return json;
    }

    /** An area's own seed file on the class path. */
    static JsonObject seed(String resource) {
        try (InputStream in = MobileAccessRoutes.class.getResourceAsStream(resource)) {
            if (in == null) throw new IOException(resource + " is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
