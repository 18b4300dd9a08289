// Stands in for the app's backend: the signed-in user's payment cards (no real payment provider).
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
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Router.HttpError;
import backend.Router.Reply;

/**
 * Cards are kept per user, seeded from seed-payments.json. A card token made by the add-card page
 * reads "tok_&lt;brand&gt;_&lt;last four digits&gt;"; the card's brand and last four come from it. Every route
 * acts only on the cards of the token's user.
 */
final class PaymentRoutes implements Area {
    private static final Pattern CARD_TOKEN = Pattern.compile("tok_([a-z]+)_(\\d{4})");
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router router, State state) {
        JsonObject seed = loadSeed("/backend/seed-payments.json");
        List<String> brands = State.strings(seed, "card_brands");
        AtomicLong nextId = new AtomicLong(seed.get("next_card_id").getAsLong());
        Map<String, List<Map<String, Object>>> cards = new ConcurrentHashMap<>();
        for (Map.Entry<String, JsonElement> owner : seed.getAsJsonObject("payment_cards").entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement card : owner.getValue().getAsJsonArray()) {
                Map<String, Object> json = new LinkedHashMap<>(Router.GSON.<Map<String, Object>>fromJson(card, Map.class));
                json.put("id", card.getAsJsonObject().get("id").getAsLong());
                list.add(json);
            }
            cards.put(owner.getKey(), list);
        }

        router.add("GET", "api/users/me/payment-cards", request -> {
            State.User user = request.user();
            List<Map<String, Object>> own = cards.getOrDefault(user.uuid, List.of());
            synchronized (own) {
                return new ArrayList<>(own);
            }
        });

        // Adds the card of a provider token; a token that names no card of a known brand is 422.
        router.add("POST", "api/users/me/payment-cards", request -> {
            State.User user = request.user();
            String token = request.string("payment_token");
            Matcher matcher = token == null ? null : CARD_TOKEN.matcher(token);
            if (matcher == null || !matcher.matches() || !brands.contains(matcher.group(1))) {
                return Reply.of(422, Map.of("key", "invalid_card", "message", "The card token is not valid", "attribute", "payment_token"));
            }
            List<Map<String, Object>> own = cards.computeIfAbsent(user.uuid, k -> new ArrayList<>());
            synchronized (own) {
                for (Map<String, Object> card : own) {
                    if (token.equals(card.get("payment_token"))) {
                        return Reply.of(422, Map.of("key", "duplicate_card", "message", "The card is already saved", "attribute", "payment_token"));
                    }
                }
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("id", nextId.getAndIncrement());
                card.put("user_id", user.id);
                card.put("payment_token", token);
                card.put("card_brand", matcher.group(1));
                card.put("card_last_four", matcher.group(2));
                card.put("created_at", state.now().toString());
                own.add(card);
                return Reply.of(201, card);
            }
        });

        // Another user's card is not found.
        router.add("DELETE", "api/users/me/payment-cards/{id}", request -> {
            State.User user = request.user();
            List<Map<String, Object>> own = cards.getOrDefault(user.uuid, List.of());
            synchronized (own) {
                if (!own.remove(find(own, request.param("id")))) throw new HttpError(404, "No such card");
            }
            return Reply.noContent();
        });

        // A one-time token for paying with one of the user's cards at one of the user's buildings.
        router.add("POST", "api/payments/{id}/tokenize", request -> {
            State.User user = request.user();
            List<Map<String, Object>> own = cards.getOrDefault(user.uuid, List.of());
            synchronized (own) {
                if (find(own, request.param("id")) == null) throw new HttpError(404, "No such card");
            }
            boolean unitOfUser = false;
            for (String uuid : user.buildings) {
                JsonObject building = state.building(uuid);
                if (building != null && building.get("id").getAsString().equals(request.query.get("unit_id"))) unitOfUser = true;
            }
            if (!unitOfUser) throw new HttpError(422, "Unknown unit");
            byte[] bytes = new byte[12];
            RANDOM.nextBytes(bytes);
            return Map.of("data", Map.of("token", "tok_" + HexFormat.of().formatHex(bytes)));
        });
    }

    private static Map<String, Object> find(List<Map<String, Object>> cards, String id) {
        for (Map<String, Object> card : cards) {
            if (String.valueOf(((Number) card.get("id")).longValue()).equals(id)) return card;
        }
        return null;
    }

    /** One area's own seed file from the class path. */
    static JsonObject loadSeed(String resource) {
        try (InputStream in = PaymentRoutes.class.getResourceAsStream(resource)) {
            if (in == null) throw new IOException(resource + " is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
