// Stands in for the app's backend: sign-in, sign-up, e-mail verification and password reset.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Router.HttpError;
import backend.Router.Reply;

/**
 * Routes of the auth, verify and forgot-password API services.
 */
final class AuthRoutes implements Area {

    @Override
    public void register(Router router, State state) {
        // 403: the address has an account (sign in); 200: a tenant building admits its domain
        // (sign up); 401: neither.
        router.add("POST", "api/auth/validate-email", request -> {
            String email = required(request, "email");
            if (state.userByEmail(email) != null) return Reply.of(403, Map.of("message", "An account exists for this e-mail"));
            if (!signupBuildings(state, domainOf(email), false).isEmpty()) return Reply.ok(Map.of("message", "ok"));
            return Reply.of(401, Map.of("message", "No building admits this e-mail domain"));
        });

        // Tenant and guest buildings alike: a guest address is looked up here on its way to sign-up.
        router.add("GET", "api/auth/buildings", request ->
                signupBuildings(state, domainOf(request.query.getOrDefault("domain", "")), null));

        router.add("GET", "api/auth/buildings/guest", request -> {
            List<Map<String, Object>> guests = new ArrayList<>();
            for (JsonElement b : state.array("buildings")) {
                JsonObject building = b.getAsJsonObject();
                if (building.get("guest").getAsBoolean()) guests.add(signupBuilding(building));
            }
            return guests;
        });

        router.add("POST", "api/auth/login", request -> {
            State.User user = state.userByEmail(request.string("email"));
            if (user == null || !user.checkPassword(request.string("password"))) {
                throw new HttpError(401, "Invalid e-mail or password");
            }
            return Map.of("token", state.issueToken(user), "token_type", "bearer", "user", user.json());
        });

        // The token in the Authorization header stops working.
        router.add("POST", "api/auth/logout", request -> {
            request.user();
            state.tokens.remove(request.token());
            return Reply.noContent();
        });

        router.add("POST", "api/auth/register", request -> {
            String email = required(request, "email");
            String password = required(request, "password");
            if (state.userByEmail(email) != null) throw new HttpError(409, "An account exists for this e-mail");
            String buildingUuid = request.string("building_uuid");
            if (buildingUuid != null && state.building(buildingUuid) == null) throw new HttpError(422, "Unknown building");
            State.User user = state.createUser(email, password);
            user.firstName = request.string("first_name");
            user.lastName = request.string("last_name");
            Boolean terms = request.bool("terms_accepted");
            user.termsAccepted = terms != null && terms;
            user.emailAccepted = request.bool("email_accepted");
            user.roles.add(Integer.valueOf(2).equals(intOrNull(request, "user_type")) ? "guest" : "tenant");
            if (buildingUuid != null) {
                user.buildings.add(buildingUuid);
                user.defaultBuildingUuid = buildingUuid;
            }
            state.signupCodes.put(user.uuid, state.newCode());
            return Reply.of(201, Map.of("token", state.issueToken(user), "user", signUpUser(user)));
        });

        // The code e-mailed at sign-up confirms the signed-in user's address.
        router.add("POST", "api/user-verification/code/consume", request -> {
            State.User user = request.user();
            State.Code code = state.signupCodes.get(user.uuid);
            checkCode(state, code, request.query.get("code"));
            state.signupCodes.remove(user.uuid);
            user.confirmed = true;
            return Reply.noContent();
        });

        router.add("POST", "api/user-verification/code/resend", request -> {
            State.User user = request.user();
            if (user.confirmed) throw new HttpError(409, "The e-mail is already verified");
            state.signupCodes.put(user.uuid, state.newCode());
            return Reply.noContent();
        });

        router.add("POST", "api/user-verification/code/reset-password/send", request -> sendResetCode(state, request));
        router.add("POST", "api/user-verification/code/reset-password/resend", request -> sendResetCode(state, request));

        // The e-mailed code (for that address, not expired) lets the password be set anew.
        router.add("PUT", "api/user-verification/code/reset-password/consume", request -> {
            String email = required(request, "email");
            String newPassword = required(request, "new_password");
            State.User user = state.userByEmail(email);
            if (user == null) throw new HttpError(404, "No account for this e-mail");
            checkCode(state, state.resetCodes.get(user.email), request.string("code"));
            state.resetCodes.remove(user.email);
            user.setPassword(newPassword);
            return Reply.noContent();
        });
    }

    private static Object sendResetCode(State state, Request request) {
        State.User user = state.userByEmail(required(request, "email"));
        if (user == null) throw new HttpError(404, "No account for this e-mail");
        State.Code code = state.newCode();
        state.resetCodes.put(user.email, code);
        System.out.println("backend: reset code for " + user.email + " is " + code.value());
        return Reply.noContent();
    }

    private static void checkCode(State state, State.Code code, String given) {
        if (code == null || given == null || !code.value().equals(leftPad(given))) throw new HttpError(400, "Invalid code");
        if (state.now().isAfter(code.expiresAt())) throw new HttpError(400, "The code has expired");
    }

    /** Codes travel as numbers, so a leading zero may have been dropped. */
    private static String leftPad(String code) {
        return code.length() >= 4 ? code : "0".repeat(4 - code.length()) + code;
    }

    /** The buildings whose domains admit the domain: guest or tenant ones as guest says, any when it is null. */
    static List<Map<String, Object>> signupBuildings(State state, String domain, Boolean guest) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement b : state.array("buildings")) {
            JsonObject building = b.getAsJsonObject();
            if ((guest == null || building.get("guest").getAsBoolean() == guest) && State.strings(building, "domains").contains(domain)) {
                list.add(signupBuilding(building));
            }
        }
        return list;
    }

    private static Map<String, Object> signupBuilding(JsonObject building) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", building.get("id").getAsLong());
        json.put("uuid", State.text(building, "uuid"));
        json.put("name", State.text(building, "name"));
        json.put("image_url", State.text(building, "image_url"));
        json.put("domains", State.strings(building, "domains"));
        return json;
    }

    private static Map<String, Object> signUpUser(State.User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", user.id);
        json.put("uuid", user.uuid);
        json.put("email", user.email);
        json.put("first_name", user.firstName);
        json.put("last_name", user.lastName);
        json.put("confirmed", user.confirmed);
        json.put("created_at", user.createdAt);
        json.put("updated_at", user.createdAt);
        json.put("test", false);
        return json;
    }

    static String domainOf(String emailOrDomain) {
        String value = emailOrDomain.trim().toLowerCase();
        return value.substring(value.indexOf('@') + 1);
    }

    static String required(Request request, String field) {
        String value = request.string(field);
        if (value == null || value.isBlank()) throw new HttpError(400, field + " is required");
        return value;
    }

    private static Integer intOrNull(Request request, String field) {
        JsonElement value = request.json().get(field);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }
}
