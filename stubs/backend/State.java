// Stands in for the app's backend: its in-memory state, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Everything the stand-in knows. The seed's read-only parts (buildings, companies, amenities ...)
 * stay JSON; users, tokens, codes and sessions change as requests come in. Passwords are kept only
 * as salted PBKDF2 hashes. The clock can be moved forward so expiry can be checked.
 */
public final class State {
    static final Duration CODE_LIFETIME = Duration.ofHours(24);

    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final Map<String, User> usersByEmail = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();          // token -> user uuid
    final Map<String, Code> signupCodes = new ConcurrentHashMap<>();       // user uuid -> code
    final Map<String, Code> resetCodes = new ConcurrentHashMap<>();        // email -> code
    final Map<String, SsoTransaction> ssoTransactions = new ConcurrentHashMap<>();
    final Map<String, Map<String, String>> deviceTokens = new ConcurrentHashMap<>(); // user uuid -> device -> token
    final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    final Map<String, JsonObject> webSessions = new ConcurrentHashMap<>();
    final List<JsonObject> forumPosts = new ArrayList<>();
    final List<JsonObject> forumReplies = new ArrayList<>();
    final List<String> forumAcceptances = new ArrayList<>();     // user uuids that accepted the forum rules
    long lastForumPostId, lastForumReplyId;                       // the last ids given; a deleted one is not given again
    private long nextUserId;
    private volatile Duration clockOffset = Duration.ZERO;

    private State(JsonObject seed) {
        this.seed = seed;
        long maxId = 0;
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject u = element.getAsJsonObject();
            User user = new User(u.get("id").getAsLong(), u.get("uuid").getAsString(), u.get("email").getAsString());
            user.setPassword(u.get("password").getAsString());
            user.firstName = text(u, "first_name");
            user.lastName = text(u, "last_name");
            user.companyUuid = text(u, "company_uuid");
            user.defaultBuildingUuid = text(u, "default_building_uuid");
            user.jobTitle = text(u, "job_title");
            user.phone = text(u, "phone");
            user.confirmed = u.get("confirmed").getAsBoolean();
            user.termsAccepted = u.get("terms_accepted").getAsBoolean();
            for (JsonElement b : u.getAsJsonArray("buildings")) user.buildings.add(b.getAsString());
            for (JsonElement r : u.getAsJsonArray("roles")) user.roles.add(r.getAsString());
            usersByEmail.put(user.email, user);
            maxId = Math.max(maxId, user.id);
        }
        nextUserId = maxId + 1;
        for (JsonElement post : seed.getAsJsonArray("forum_posts")) {
            forumPosts.add(post.getAsJsonObject());
            lastForumPostId = Math.max(lastForumPostId, post.getAsJsonObject().get("id").getAsLong());
        }
        for (JsonElement reply : seed.getAsJsonArray("forum_replies")) {
            forumReplies.add(reply.getAsJsonObject());
            lastForumReplyId = Math.max(lastForumReplyId, reply.getAsJsonObject().get("id").getAsLong());
        }
        forumAcceptances.addAll(strings(seed, "forum_acceptances"));
    }

    /** A fresh state from the seed on the class path (backend/seed.json). */
    static State seeded() throws IOException {
        try (InputStream in = State.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json is not on the class path");
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- clock --------------------------------------------------------------------------------

    Instant now() {
        return Instant.now().plus(clockOffset);
    }

    /** Moves the stand-in's clock forward, e.g. past a code's expiry. */
    public void advanceClock(Duration duration) {
        clockOffset = clockOffset.plus(duration);
    }

    // ---- users and tokens ---------------------------------------------------------------------

    User userByEmail(String email) {
        return email == null ? null : usersByEmail.get(email.trim().toLowerCase());
    }

    User userByUuid(String uuid) {
        for (User user : usersByEmail.values()) if (user.uuid.equals(uuid)) return user;
        return null;
    }

    synchronized User createUser(String email, String password) {
        User user = new User(nextUserId++, UUID.randomUUID().toString(), email.trim().toLowerCase());
        user.setPassword(password);
        usersByEmail.put(user.email, user);
        return user;
    }

    String issueToken(User user) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, user.uuid);
        return token;
    }

    User userForToken(String token) {
        String uuid = token == null ? null : tokens.get(token);
        return uuid == null ? null : userByUuid(uuid);
    }

    /** Whether a token is currently valid (for tests). */
    public boolean isTokenValid(String token) {
        return userForToken(token) != null;
    }

    // ---- codes --------------------------------------------------------------------------------

    Code newCode() {
        return new Code(String.format("%04d", RANDOM.nextInt(10_000)), now().plus(CODE_LIFETIME));
    }

    /** The password-reset code last sent to an address, or null (stands in for reading the e-mail). */
    public String resetCodeFor(String email) {
        Code code = resetCodes.get(email.toLowerCase());
        return code == null ? null : code.value;
    }

    /** The sign-up verification code last sent to an address, or null. */
    public String signupCodeFor(String email) {
        User user = userByEmail(email);
        Code code = user == null ? null : signupCodes.get(user.uuid);
        return code == null ? null : code.value;
    }

    // ---- seed lookups -------------------------------------------------------------------------

    JsonObject building(String uuid) {
        for (JsonElement b : seed.getAsJsonArray("buildings")) {
            if (b.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return b.getAsJsonObject();
        }
        return null;
    }

    JsonArray array(String name) {
        return seed.getAsJsonArray(name);
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static List<String> strings(JsonObject object, String name) {
        List<String> list = new ArrayList<>();
        JsonArray array = object.getAsJsonArray(name);
        if (array != null) for (JsonElement e : array) list.add(e.getAsString());
        return list;
    }

    // ---- types --------------------------------------------------------------------------------

    record Code(String value, Instant expiresAt) {}

    record SsoTransaction(String uuid, String domain, Instant expiresAt) {}

    /** An account. The password exists only as salt + PBKDF2 hash. */
    static final class User {
        final long id;
        final String uuid;
        final String email;
        private byte[] salt;
        private byte[] hash;
        String firstName;
        String lastName;
        String avatarUrl;
        String companyUuid;
        String defaultBuildingUuid;
        String jobTitle;
        String phone;
        String signupAppBrand;
        boolean confirmed;
        boolean termsAccepted;
        Boolean emailAccepted;
        final String createdAt;
        final List<String> buildings = new ArrayList<>();
        final List<String> roles = new ArrayList<>();

        User(long id, String uuid, String email) {
            this.id = id;
            this.uuid = uuid;
            this.email = email;
            this.createdAt = Instant.now().toString();
        }

        void setPassword(String password) {
            salt = new byte[16];
            RANDOM.nextBytes(salt);
            hash = pbkdf2(password, salt);
        }

        boolean checkPassword(String password) {
            return password != null && MessageDigest.isEqual(hash, pbkdf2(password, salt));
        }

        private static byte[] pbkdf2(String password, byte[] salt) {
            try {
                PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
                return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The profile as the user endpoints answer it. */
        Map<String, Object> json() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", id);
            json.put("uuid", uuid);
            json.put("email", email);
            json.put("first_name", firstName);
            json.put("last_name", lastName);
            json.put("avatar_url", avatarUrl);
            json.put("company_uuid", companyUuid);
            json.put("default_building_uuid", defaultBuildingUuid);
            json.put("buildings_uuid", buildings);
            json.put("confirmed", confirmed);
            json.put("created_at", createdAt);
            json.put("job_title", jobTitle);
            json.put("phone", phone);
            List<Map<String, String>> roleList = new ArrayList<>();
            for (String role : roles) roleList.add(Map.of("name", role));
            json.put("roles", roleList);
            json.put("signup_app_brand", signupAppBrand);
            json.put("test", false);
            json.put("hqo", false);
            json.put("terms_accepted", termsAccepted);
            json.put("email_accepted", emailAccepted);
            return json;
        }
    }
}
