// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
// The service side of the core: reader state, unlocks and API responses. Door readers can't be reached here, so an
// unlock succeeds when a user is active and a reader in range serves the entry, and results go to the event handler.
package com.norvevik.mobileaccesscore;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class OpenpathForegroundService extends Service {
    public static final String PREFERENCES_NAME = "openpath";
    public static final String prefsName = "openpath-user";
    public static final int BLE_CONNECT_ERROR = 1;

    public static OpenpathForegroundService instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;

    public OpenpathMobileAccessCore.OpenpathEventHandler listener;
    public String userId;

    public boolean bleErrorActive = false;
    public int bleErrorReaderId = -1;

    public boolean autoSwitchUserEnabled = false;
    public boolean switchingUser = false;
    public long lastUserSwitchTime = 0;
    public final ApiQueue apiQueue = new ApiQueue();
    public final TokenStore tokenStore = new TokenStore();

    /** reader id to the entry ids it opens, the user it belongs to, and its ACU id */
    public final Map<Integer, ArrayList<Integer>> readerEntries = new HashMap<>();
    public final Map<Integer, String> readerUsers = new HashMap<>();
    public final Map<Integer, Integer> readerAcuIds = new HashMap<>();
    public final Map<Integer, Boolean> readerInRange = new HashMap<>();
    public final Map<Integer, PendingApiCall> pendingApiCalls = new HashMap<>();

    public static class ApiQueue {
        public int pendingCount = 0;
    }

    public static class TokenStore {
        public long updatedAt = 0;

        public void markUpdated() {
            updatedAt = System.currentTimeMillis();
        }
    }

    /** An API call sent through a reader, waiting for its response or its timeout. */
    public static class PendingApiCall {
        public final String path;
        public final String body;
        public final Runnable timeout;

        public PendingApiCall(String path, String body, Runnable timeout) {
            this.path = path;
            this.body = body;
            this.timeout = timeout;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OpenpathMobileAccessCore core = OpenpathMobileAccessCore.getInstance();
        listener = core.handler;
        userId = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString("activeUserOpal",
                getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString("userOpal", null));
    }

    @Override
    public void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void log(String message) {
        OpenpathLogging.d(message);
    }

    public void switchUser(String userOpal) {
        userId = userOpal;
        lastUserSwitchTime = System.currentTimeMillis();
        log("switched to user " + userOpal);
    }

    public static boolean isReaderActive(OpenpathForegroundService service, int readerId) {
        return service.readerEntries.containsKey(readerId);
    }

    public void unlockEntry(int entryId, int requestId, String source, int timeout) {
        boolean served = false;
        for (Map.Entry<Integer, ArrayList<Integer>> reader : readerEntries.entrySet()) {
            served |= reader.getValue().contains(entryId) && Boolean.TRUE.equals(readerInRange.get(reader.getKey()));
        }
        log(source + " unlock of entry " + entryId + " request " + requestId);
        deliverUnlock(entryId, userId != null && served);
    }

    public void unlockReader(int readerId, int requestId, String source, int timeout) {
        log(source + " unlock of reader " + readerId + " request " + requestId);
        deliverUnlock(readerId, userId != null && Boolean.TRUE.equals(readerInRange.get(readerId)));
    }

    private void deliverUnlock(int itemId, boolean opened) {
        if (listener != null) {
            listener.onUnlockResponse(new OpenpathRequestResponse(itemId, opened ? 0 : -1));
        }
    }

    /** One "entry" item per entry id; it is in range when any reader in range serves it. */
    ArrayList<OpenpathItem> items() {
        Map<Integer, Boolean> entries = new LinkedHashMap<>();
        for (Map.Entry<Integer, ArrayList<Integer>> reader : readerEntries.entrySet()) {
            boolean inRange = Boolean.TRUE.equals(readerInRange.get(reader.getKey()));
            for (Integer entry : reader.getValue()) {
                entries.put(entry, inRange || Boolean.TRUE.equals(entries.get(entry)));
            }
        }
        ArrayList<OpenpathItem> items = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : entries.entrySet()) {
            items.add(new OpenpathItem(entry.getKey(), "Entry " + entry.getKey(), "entry", entry.getValue()));
        }
        return items;
    }

    void readerRangeChanged(int readerId, boolean inRange) {
        readerInRange.put(readerId, inRange);
        if (listener != null) {
            listener.onItemsUpdated(items());
        }
    }

    public void onConnectivityChanged() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        if (listener != null) {
            listener.onInternetStatusChanged(network != null && network.isConnected());
        }
    }

    public static void handleBleError(OpenpathForegroundService service) {
        if (service.listener != null) {
            service.listener.onBluetoothError(BLE_CONNECT_ERROR,
                    "reader " + service.bleErrorReaderId + " keeps failing to connect");
        }
    }

    /** The "code" of an error body, or -1 when the body has none. */
    public int parseErrorCode(String body) {
        if (body == null) return -1;
        try {
            return new JSONObject(body).optInt("code", -1);
        } catch (JSONException e) {
            return -1;
        }
    }

    /** Hands the finished call to the event handler as an "apiResponse" event. */
    public static void handleApiResponse(OpenpathForegroundService service, PendingApiCall call, String transport,
                                         int status, String body) {
        if (service.listener == null) return;
        try {
            service.listener.onEvent(new JSONObject()
                    .put("type", "apiResponse")
                    .put("path", call.path)
                    .put("transport", transport)
                    .put("status", status)
                    .put("body", body == null ? JSONObject.NULL : body));
        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
        }
    }

    public static void onReaderRequestFinished(OpenpathForegroundService service, BleReader reader) {
        if (service.apiQueue.pendingCount > 0) {
            service.apiQueue.pendingCount--;
        }
        service.log("reader " + reader.readerId + " request finished, " + service.apiQueue.pendingCount + " pending");
    }
}
