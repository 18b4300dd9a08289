// Stands in for the app's backend: the signed-in user's own record.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import backend.Router.HttpError;

/**
 * Routes of the user-info API service; all of them need the sign-in token.
 */
final class UserRoutes implements Area {

    @Override
    public void register(Router router, State state) {
        router.add("GET", "api/users/me", request -> request.user().json());

        // Only the fields given change. A building must exist; it becomes the user's default
        // building and one of the user's buildings.
        router.add("PUT", "api/users/me", request -> {
            State.User user = request.user();
            JsonObject body = request.json();
            String buildingUuid = State.text(body, "building_uuid");
            for (String uuid : State.strings(body, "connected_buildings")) requireBuilding(state, uuid);
            if (buildingUuid != null) requireBuilding(state, buildingUuid);
            if (State.text(body, "avatar_url") != null) user.avatarUrl = State.text(body, "avatar_url");
            if (State.text(body, "first_name") != null) user.firstName = State.text(body, "first_name");
            if (State.text(body, "last_name") != null) user.lastName = State.text(body, "last_name");
            if (request.bool("terms_accepted") != null) user.termsAccepted = request.bool("terms_accepted");
            if (request.bool("email_accepted") != null) user.emailAccepted = request.bool("email_accepted");
            for (String uuid : State.strings(body, "connected_buildings")) addBuilding(user, uuid);
            if (buildingUuid != null) {
                addBuilding(user, buildingUuid);
                user.defaultBuildingUuid = buildingUuid;
            }
            String brand = request.header("signup_app_brand");
            if (brand != null) user.signupAppBrand = brand;
            return user.json();
        });

        // Only the user may change their own password, and only with the current one.
        router.add("PUT", "api/users/{id}/password", request -> {
            State.User user = request.user();
            if (!String.valueOf(user.id).equals(request.param("id"))) throw new HttpError(403, "Not your account");
            if (!user.checkPassword(request.string("password"))) throw new HttpError(422, "The current password is wrong");
            String newPassword = AuthRoutes.required(request, "new_password");
            user.setPassword(newPassword);
            return Map.of("status", "ok");
        });

        // One push token per device of the user; sending the device again replaces its token.
        router.add("POST", "api/users/me/device-tokens", request -> {
            State.User user = request.user();
            String token = AuthRoutes.required(request, "token");
            String deviceId = request.string("device_id");
            state.deviceTokens.computeIfAbsent(user.uuid, k -> new LinkedHashMap<>())
                    .put(deviceId == null ? "" : deviceId, token);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("token", token);
            json.put("device_id", deviceId);
            return json;
        });

        // The uploaded image (the multipart form's base64_image field) is kept and served under
        // images/ at a path of its own, which the profile update then names as avatar.
        router.add("POST", "api/users/me/avatar", request -> {
            State.User user = request.user();
            String form = new String(request.body(), StandardCharsets.ISO_8859_1);
            int field = form.indexOf("name=\"base64_image\"");
            if (field < 0) throw new HttpError(400, "An image is required");
            int start = form.indexOf("\r\n\r\n", field) + 4;
            String path = "avatars/" + user.uuid + "/" + UUID.randomUUID() + ".jpg";
            state.avatars.put(path, Base64.getMimeDecoder().decode(form.substring(start, form.indexOf("\r\n--", start))));
            return Map.of("path", path);
        });
    }

    private static void requireBuilding(State state, String uuid) {
        if (state.building(uuid) == null) throw new HttpError(422, "Unknown building " + uuid);
    }

    private static void addBuilding(State.User user, String uuid) {
        if (!user.buildings.contains(uuid)) user.buildings.add(uuid);
    }
}
