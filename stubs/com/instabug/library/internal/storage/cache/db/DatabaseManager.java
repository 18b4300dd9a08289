// Stand-in for the bug-reporting SDK (com.instabug.library), which is not served here; written from its callers.
package com.instabug.library.internal.storage.cache.db;

public class DatabaseManager {
    private static final DatabaseManager instance = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return instance;
    }
}
