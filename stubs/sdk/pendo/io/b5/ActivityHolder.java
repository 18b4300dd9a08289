// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.b5;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The activity on screen, once the SDK tracks activities; null before. */
public final class ActivityHolder {
    private static final ActivityHolder instance = new ActivityHolder();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ActivityHolder getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return current.get();
    }
}
