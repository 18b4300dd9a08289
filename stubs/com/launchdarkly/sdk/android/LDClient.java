// Stand-in for the LaunchDarkly Android client SDK's LDClient (the SDK is not served here). No network: flags are
// answered from a local in-memory store, so every flag reads its default value until updateFlag sets it (the
// stand-in's way to play a flag change pushed by the service); listeners registered for a flag hear of its changes
// on the main thread.
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.launchdarkly.sdk.LDUser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LDClient {
    private static LDClient instance;

    private final Map<String, Object> flags = new ConcurrentHashMap<>();
    private final Map<String, List<FeatureFlagChangeListener>> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LDConfig config;
    private LDUser user;

    private LDClient() {
    }

    /** Starts the client for this user, or switches the running one to it; the flag store is kept. */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user,
                                             int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient();
        }
        instance.config = config;
        instance.user = user;
        return instance;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        Object value = flags.get(flagKey);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        listeners.computeIfAbsent(flagKey, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> registered = listeners.get(flagKey);
        if (registered != null) {
            registered.remove(listener);
        }
    }

    /** Stand-in only: sets a flag in the local store and tells its listeners when the value changed. */
    public void updateFlag(String flagKey, Object value) {
        Object old = value == null ? flags.remove(flagKey) : flags.put(flagKey, value);
        if (value == null ? old == null : value.equals(old)) {
            return;
        }
        List<FeatureFlagChangeListener> registered = listeners.get(flagKey);
        if (registered == null) {
            return;
        }
        for (FeatureFlagChangeListener listener : registered) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.onFeatureFlagChange(flagKey);
            } else {
                mainHandler.post(() -> listener.onFeatureFlagChange(flagKey));
            }
        }
    }
}
