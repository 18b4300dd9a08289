// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

import android.util.Log;

/** Logs to logcat and keeps the latest lines, which OpenpathMobileAccessCore.getLogFiles() returns. */
public final class OpenpathLogging {
    private static final String TAG = "MobileAccessCore";
    private static final int MAX_LINES = 500;
    private static final java.util.ArrayDeque<String> lines = new java.util.ArrayDeque<>();

    private OpenpathLogging() {
    }

    public static void v(String message) {
        Log.v(TAG, message);
        keep("V", message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
        keep("D", message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
        keep("E", message);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
        keep("E", message + ": " + t);
    }

    private static synchronized void keep(String level, String message) {
        if (lines.size() == MAX_LINES) {
            lines.removeFirst();
        }
        lines.addLast(level + " " + message);
    }

    static synchronized String text() {
        return String.join("\n", lines);
    }
}
