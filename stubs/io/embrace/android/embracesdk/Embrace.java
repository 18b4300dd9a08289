// Stand-in for the Embrace Android SDK's Embrace (the SDK is not served here). Nothing is sent anywhere: the user,
// the session properties, the end of app startup and the logged errors are recorded in memory and in logcat.
package io.embrace.android.embracesdk;

import android.os.SystemClock;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Embrace {
    private static final String TAG = "Embrace";
    private static final Embrace INSTANCE = new Embrace();

    private final Map<String, String> sessionProperties = new ConcurrentHashMap<>();
    private final List<String> errors = new CopyOnWriteArrayList<>();
    private volatile String userIdentifier;
    private volatile String userEmail;
    private volatile String username;
    private volatile long appStartupEndedAt = -1;

    private Embrace() {
    }

    public static Embrace getInstance() {
        return INSTANCE;
    }

    public void setUserIdentifier(String userId) {
        userIdentifier = userId;
    }

    public void setUserEmail(String email) {
        userEmail = email;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /** Adds a property to the current session (there is no later session to keep a permanent one for). */
    public void addSessionProperty(String key, String value, boolean permanent) {
        sessionProperties.put(key, value);
    }

    /** Marks the end of app startup; only the first call counts. */
    public synchronized void endAppStartup() {
        if (appStartupEndedAt < 0) {
            appStartupEndedAt = SystemClock.elapsedRealtime();
        }
    }

    public void logError(String message) {
        errors.add(message);
        Log.e(TAG, String.valueOf(message));
    }

    public void logError(Throwable throwable) {
        errors.add(String.valueOf(throwable));
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
