// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.o5;

import sdk.pendo.io.logging.InsertLogger;

/** Error reporting; the SDK's crash service is not reachable, so reports go to the log. */
public final class ExceptionTracker {
    public static void report(Throwable t, String description, String kind) {
        InsertLogger.e(t, description, kind);
    }
}
