// Stand-in for the LaunchDarkly Android client SDK's LDClient (the SDK is not served here). No network: flags are
// answered from a local in-memory store, filled at the start with the values configured in flags.json beside this
// class (on the class path, as an operator sets them in the service); a flag not configured reads its default value.
// updateFlag is the stand-in's way to play a flag change pushed by the service; listeners registered for a flag hear
// of its changes on the main thread.
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.launchdarkly.sdk.LDUser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LDClient {
    private static LDClient instance;

    private final Map<String, Object> configured = configuredFlags();
    private final Map<String, Object> flags = new ConcurrentHashMap<>(configured);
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

    /** The flag values of flags.json on the class path. */
    private static Map<String, Object> configuredFlags() {
        Map<String, Object> values = new ConcurrentHashMap<>();
        try (InputStream in = LDClient.class.getResourceAsStream("flags.json")) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("flags.json can't be read", e);
        }
        return values;
    }

    /**
     * Stand-in only: sets a flag in the local store (null: back to its configured value, if any) and tells its
     * listeners when the value changed.
     */
    public void updateFlag(String flagKey, Object value) {
        value = value == null ? configured.get(flagKey) : value;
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
