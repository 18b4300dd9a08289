// Stand-in for the bug-reporting SDK (com.instabug.library), which is not served here; written from its callers.
package com.instabug.library.util.threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PoolProvider {
    private static final PoolProvider instance = new PoolProvider();
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    public static PoolProvider getInstance() {
        return instance;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
