// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.network;

import org.json.JSONObject;

import sdk.pendo.io.logging.InsertLogger;

/** Sends analytics; the SDK's analytics service is not reachable, so the payloads go to the log. */
public final class AnalyticsSender {
    private static final AnalyticsSender instance = new AnalyticsSender();

    public static AnalyticsSender getInstance() {
        return instance;
    }

    public void sendAnalytics(JSONObject analytics, boolean migrateDeviceInfo, boolean immediate, boolean retry) {
        InsertLogger.d("analytics" + (migrateDeviceInfo ? " (with device info)" : "") + ": " + analytics);
    }
}
