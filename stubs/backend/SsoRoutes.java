// Stands in for the app's backend: single sign-on (with the identity providers' sign-in page) and mini-app web identity.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.Router.HttpError;

/**
 * SSO: asking for a domain's providers opens a transaction; authenticate must name an open
 * transaction of the e-mail's domain. It signs in the account of that e-mail, or creates it when
 * the sign-up details are given, in the building named as account_settings_uuid.
 */
final class SsoRoutes implements Area {
    private static final Duration TRANSACTION_LIFETIME = Duration.ofMinutes(30);

    @Override
    public void register(Router router, State state) {
        router.add("GET", "api/sso/v1/providers/{domain}", request -> {
            String domain = AuthRoutes.domainOf(request.param("domain"));
            JsonElement configured = state.seed.getAsJsonObject("sso_domains").get(domain);
            JsonObject providers = configured == null ? new JsonObject() : configured.getAsJsonObject();
            State.SsoTransaction transaction = new State.SsoTransaction(
                    UUID.randomUUID().toString(), domain, state.now().plus(TRANSACTION_LIFETIME));
            state.ssoTransactions.put(transaction.uuid(), transaction);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("transaction_uuid", transaction.uuid());
            json.put("oidc_providers", providers.has("oidc_providers") ? providers.get("oidc_providers") : List.of());
            json.put("saml_providers", providers.has("saml_providers") ? providers.get("saml_providers") : List.of());
            json.put("sso_required", providers.has("sso_required") && providers.get("sso_required").getAsBoolean());
            return json;
        });

        router.add("POST", "api/sso/v1/authenticate", request -> {
            String email = request.query.get("email");
            State.SsoTransaction transaction = state.ssoTransactions.get(String.valueOf(request.query.get("uuid")));
            if (email == null || transaction == null || state.now().isAfter(transaction.expiresAt())) {
                throw new HttpError(401, "Unknown or expired SSO transaction");
            }
            if (!transaction.domain().equals(AuthRoutes.domainOf(email))) {
                throw new HttpError(401, "The SSO transaction is for another domain");
            }
            State.User user = state.userByEmail(email);
            if (user == null) {
                String firstName = request.string("first_name");
                if (firstName == null) throw new HttpError(404, "No account for this e-mail");
                String buildingUuid = request.string("account_settings_uuid");
                if (buildingUuid != null && state.building(buildingUuid) == null) throw new HttpError(422, "Unknown building");
                user = state.createUser(email, UUID.randomUUID().toString());
                user.firstName = firstName;
                user.lastName = request.string("last_name");
                Boolean terms = request.bool("is_terms_and_conditions_agreed");
                user.termsAccepted = terms != null && terms;
                user.emailAccepted = request.bool("is_email_subscribed");
                user.confirmed = true;
                user.roles.add("tenant");
                if (buildingUuid != null) {
                    user.buildings.add(buildingUuid);
                    user.defaultBuildingUuid = buildingUuid;
                }
            }
            state.ssoTransactions.remove(transaction.uuid());
            return Map.of("email", user.email, "uuid", user.uuid, "token", state.issueToken(user));
        });

        // The identity provider's sign-in page (a seeded provider's issuer): its link goes on to the
        // provider's redirect URI with a one-time code, where the app's web view stops.
        router.add("GET", "sso/{idp}", request -> {
            String issuer = Backend.BASE_URL + "/sso/" + request.param("idp");
            for (Map.Entry<String, JsonElement> domain : state.seed.getAsJsonObject("sso_domains").entrySet()) {
                for (JsonElement p : domain.getValue().getAsJsonObject().getAsJsonArray("oidc_providers")) {
                    JsonObject provider = p.getAsJsonObject();
                    if (!issuer.equals(State.text(provider, "issuer"))) continue;
                    String target = State.text(provider, "redirect_uri") + "?code=" + UUID.randomUUID() + "&state=" + domain.getKey();
                    return "<html><body><h1>" + State.text(provider, "name") + "</h1>"
                            + "<a id=\"continue\" href=\"" + target + "\">Continue</a></body></html>";
                }
            }
            throw new HttpError(404, "Unknown identity provider");
        });

        // A mini app's session for the user: the one named (it must be the user's, for that app),
        // or a new one.
        router.add("POST", "api/web-identity/v1/apps/{app}/sessions", request -> {
            State.User user = request.user();
            String app = request.param("app");
            String sessionId = request.string("session_id");
            JsonObject session;
            if (sessionId != null) {
                session = state.webSessions.get(sessionId);
                if (session == null || !user.uuid.equals(State.text(session, "user_uuid")) || !app.equals(State.text(session, "app_uuid"))) {
                    throw new HttpError(404, "No such session");
                }
            } else {
                session = new JsonObject();
                session.addProperty("id", UUID.randomUUID().toString());
                session.addProperty("user_uuid", user.uuid);
                session.addProperty("app_uuid", app);
                state.webSessions.put(session.get("id").getAsString(), session);
            }
            return Map.of("session", session, "session_data", Map.of("session", session));
        });
    }
}
