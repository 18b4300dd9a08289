// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.logging;

import android.util.Log;

public final class InsertLogger {
    private static final String TAG = "Pendo";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(Throwable t, String message) {
        Log.d(TAG, String.valueOf(message), t);
    }

    public static void e(Throwable t, String message, String... details) {
        Log.e(TAG, message + (details.length > 0 ? " " + String.join(", ", details) : ""), t);
    }
}
