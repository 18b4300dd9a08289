// Stand-in for the in-app guides SDK's session entry point (the SDK is not served): starting a session records the
// visitor and account that VisitorContext then answers with; nothing is sent anywhere.
package sdk.pendo.io;

import org.json.JSONObject;

public final class Pendo {
    private Pendo() {
    }

    public static void startSession(String visitorId, String accountId, JSONObject visitorData, JSONObject accountData) {
        VisitorContext.set(visitorId, accountId, visitorData, accountData);
    }
}
