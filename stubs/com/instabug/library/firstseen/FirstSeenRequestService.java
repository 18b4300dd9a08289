// Stand-in for the bug-reporting SDK (com.instabug.library), which is not served here; written from its callers.
// The SDK's server is not reachable: first_seen is answered from this device, as the app's first install time
// in seconds.
package com.instabug.library.firstseen;

import android.content.Context;
import android.content.pm.PackageManager;

import com.instabug.library.networkv2.request.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstSeenRequestService {
    private static final FirstSeenRequestService instance = new FirstSeenRequestService();

    public static FirstSeenRequestService getInstance() {
        return instance;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void fetchFirstSeen(Context context, Request.Callbacks callbacks) throws JSONException {
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            callbacks.onFailed(e);
            return;
        }
        callbacks.onSucceeded(new JSONObject().put("first_seen", installed / 1000));
    }
}
