/*
 * Hands out shared store objects keyed by the interface class name, creating CacheStoreImpl or
 * SessionStoreImpl on demand and keeping them only through weak references. Once nothing else
 * holds a store strongly it can be garbage collected, and the next call builds a fresh one. The
 * executor and database manager are passed straight through from their own providers without
 * caching.
 */
package com.instabug.library.servicelocator;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.session.SessionStore;
import com.instabug.library.session.SessionStoreImpl;
import com.instabug.library.session.cache.CacheStore;
import com.instabug.library.session.cache.CacheStoreImpl;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ServiceLocator {

    /**
     * Values are weak references, so a key can be present while getCached still returns null.
     */
    public static final Map<String, WeakReference<Object>> instances = new HashMap<>();

    @Nullable
    public static Object getCached(String key) {
        // Returns null both when the key is absent and when its referent has already been
        // collected.
        if (instances.containsKey(key)) {
            return instances.get(key).get();
        }

        return null;
    }

    public synchronized static CacheStore getCacheStore() {
        String currentClass = CacheStore.class.getName();
        Object instance = getCached(currentClass);
        // Null means never created or already collected; in both cases a new instance replaces the
        // map entry.
        if (instance == null) {
            instance = new CacheStoreImpl();
            instances.put(currentClass, new WeakReference<>(instance));
        }
        return (CacheStore) instance;
    }

    public synchronized static SessionStore getSessionStore() {
        String currentClass = SessionStore.class.getName();
        Object instance = getCached(currentClass);
        if (instance == null) {
            instance = new SessionStoreImpl();
            instances.put(currentClass, new WeakReference<>(instance));
        }

        return (SessionStore) instance;
    }

    public synchronized static Executor getExecutor() {
        return PoolProvider.getInstance().getBackgroundExecutor();
    }

    public synchronized static DatabaseManager getDatabaseManager() {
        return DatabaseManager.getInstance();
    }
}
