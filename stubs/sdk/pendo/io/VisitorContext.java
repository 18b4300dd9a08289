// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io;

import org.json.JSONObject;

/** The identified visitor and account; null until the app identifies them. */
public final class VisitorContext {
    private static String visitorId;
    private static String accountId;
    private static JSONObject visitorData;
    private static JSONObject accountData;

    static synchronized void set(String visitor, String account, JSONObject visitorJson, JSONObject accountJson) {
        visitorId = visitor;
        accountId = account;
        visitorData = visitorJson;
        accountData = accountJson;
    }

    public static synchronized String getVisitorId() {
        return visitorId;
    }

    public static synchronized String getAccountId() {
        return accountId;
    }

    public static synchronized JSONObject getVisitorData() {
        return visitorData;
    }

    public static synchronized JSONObject getAccountData() {
        return accountData;
    }
}
