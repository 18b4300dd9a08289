// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.util;

import android.content.Context;

public class SharedPreferencesUtil {
    public static final String PREFERENCES_NAME = "co.rallaro.sdk";

    /** Drops everything the SDK stored for this app. */
    public static void removeAppSharedPreferences(Context context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
