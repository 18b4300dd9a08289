// Stand-in for the bug-reporting SDK (com.instabug.library), which is not served here; written from its callers.
package com.instabug.library;

import android.content.Context;

public class Instabug {
    static Context applicationContext;

    /** The application context the SDK was started with; null while it is not started. */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
