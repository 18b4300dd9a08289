// Stand-in for the logger of the door-access SDK com.dallanex.kastlesdk: writes to android.util.Log.
package com.dallanex.kastlesdk.logging;

import android.util.Log;

public final class KSLogger {
    private KSLogger() {
    }

    public static void d(Class<?> source, String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(Class<?> source, String tag, String message) {
        Log.i(tag, message);
    }
}
