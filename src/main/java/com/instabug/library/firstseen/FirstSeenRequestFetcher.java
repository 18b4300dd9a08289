/*
 * Fetches the first_seen timestamp once per app version and stores it, with the current app
 * version, in SettingsManager. fetch gets the application context and calls requestFirstSeen,
 * which asks shouldFetch whether the stored last app version differs from the current one and, if
 * so, sends the request through FirstSeenRequestService. The shared requesting flag blocks a
 * second request while one is outstanding and is cleared in every callback branch. The app version
 * is stored only after a first_seen value other than -1 arrives, so any other outcome lets a later
 * fetch retry.
 */
package com.instabug.library.firstseen;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.Instabug;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that requests the first_seen value once per app version.
 */
public class FirstSeenRequestFetcher {

    /**
     * Created lazily by getInstance while holding the class lock.
     */
    public static FirstSeenRequestFetcher instance;
    /**
     * Set just before the request is sent and cleared by whichever callback runs; shouldFetch
     * returns false while it is true.
     */
    public boolean requesting;

    public static synchronized FirstSeenRequestFetcher getInstance() {
        if (instance == null) {
            instance = new FirstSeenRequestFetcher();
        }
        return instance;
    }

    /**
     * Does nothing when no application context is available; any exception from the request,
     * including JSONException, is logged with its message, or a default text when the message is
     * null, instead of being thrown.
     */
    public void fetch() {
        try {
            Context context = Instabug.getApplicationContext();
            if (context != null) {
                requestFirstSeen(context);
            }
        } catch (Exception e) {
            String errorMessage = "json exception while fetching first_seen request.";
            if (e.getMessage() != null) {
                errorMessage = e.getMessage();
            }
            InstabugSDKLogger.e("FirstSeenRequestFetcher", errorMessage, e);
        }
    }

    @VisibleForTesting
    public boolean shouldFetch(Context context) {
        if (requesting) {
            return false;
        }

        // A null stored version, or one different from the current app version, means first_seen
        // has not been fetched for this version; clearing it here keeps it null until a successful
        // response stores the current version again.
        if (SettingsManager.getInstance().getLastAppVersion() == null ||
                !DeviceStateProvider.getAppVersion(context).equals(SettingsManager.getInstance().getLastAppVersion())) {
            // reset the stored app version
            SettingsManager.getInstance().setLastAppVersion(null);
            return true;
        }

        // skip first_seen request as it is already fetched for the current app version
        return false;
    }

    /**
     * Synchronized on the instance so the shouldFetch check and setting requesting happen as one
     * step for concurrent callers.
     */
    public synchronized void requestFirstSeen(final Context context) throws JSONException {
        if (shouldFetch(context)) {
            requesting = true;
            FirstSeenRequestService.getInstance().fetchFirstSeen(context, new Request.Callbacks() {
                @Override
                public void onSucceeded(@Nullable Object o) {
                    JSONObject responseJsonObj = (JSONObject) o;

                    if (responseJsonObj != null) {
                        if (responseJsonObj.has("first_seen")) {
                            requesting = false;
                            try {
                                long firstSeen = responseJsonObj.getLong("first_seen");

                                // A value of -1 is neither stored nor followed by recording the
                                // app version, so the next fetch sends the request again.
                                if (firstSeen != -1) {
                                    SettingsManager.getInstance().setFirstSeen(firstSeen);
                                    // only update the app version in case of successful request
                                    // and setting new first seen
                                    SettingsManager.getInstance().setLastAppVersion(DeviceStateProvider.getAppVersion(context));
                                }
                            } catch (Exception e) {
                                InstabugSDKLogger.e("FirstSeenRequestFetcher", "Something went wrong while parsing first_seen response" +
                                        "body: " + responseJsonObj.toString());
                            }
                        } else {
                            requesting = false;
                            InstabugSDKLogger.e("FirstSeenRequestFetcher", "first_seen response doesn't has a key first_seen" +
                                    "body: " + responseJsonObj.toString());
                        }
                    } else {
                        requesting = false;
                        InstabugSDKLogger.e("FirstSeenRequestFetcher", "first_seen response is null");
                    }
                }

                @Override
                public void onFailed(Object t) {
                    // The failure object is cast to Throwable to read its message, and a fallback
                    // text is logged when that message is null.
                    requesting = false;
                    if (t != null) {
                        String errorMessage = "first_seen error msg is null";
                        if (((Throwable) t).getMessage() != null) {
                            errorMessage = ((Throwable) t).getMessage();
                        }
                        InstabugSDKLogger.e("FirstSeenRequestFetcher", errorMessage, (Throwable) t);
                    } else {
                        InstabugSDKLogger.e("FirstSeenRequestFetcher", "first_seen throwable is null");
                    }
                }
            });
        }
    }
}
