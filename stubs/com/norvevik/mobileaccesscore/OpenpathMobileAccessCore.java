// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
// No credential cloud is reachable: a setup code provisions a local user, and the items are the entries of the
// readers the foreground service has met; while that service is not running, the user's one entry is the reader at
// the door ("Main Entrance"), in range, which opens for a provisioned user. Responses are posted to the main looper,
// as the SDK answers later.
package com.norvevik.mobileaccesscore;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OpenpathMobileAccessCore {

    /** Events of the core; every call arrives on the main thread. */
    public interface OpenpathEventHandler {
        void onInit();
        void onUserSettingsSet(OpenpathUserSettings settings);
        void onBatteryOptimizationStatusChanged(boolean enabled);
        void onBluetoothError(int code, String message);
        void onBluetoothStatusChanged(boolean enabled, boolean supported);
        void onEvent(JSONObject event);
        void onFeedbackResponse(OpenpathResponse response);
        void onInternetStatusChanged(boolean enabled);
        void onLocationStatusChanged(OpenpathLocationStatus status);
        void onLockdownPlansSet(ArrayList<OpenpathLockdownPlan> plans);
        void onItemsSet(ArrayList<OpenpathItem> items, ArrayList<OpenpathOrderingItem> groups);
        void onItemsUpdated(ArrayList<OpenpathItem> items);
        void onNotificationClicked(String notificationId, int interactionStatus);
        void onProvisionResponse(OpenpathProvisionResponse response);
        void onSwitchUserResponse(OpenpathSwitchUserResponse response);
        void onSyncUserResponse(OpenpathSyncUserResponse response);
        void onUnlockResponse(OpenpathRequestResponse response);
        void onUnprovisionResponse(OpenpathUnprovisionResponse response);
        void onOverrideResponse(OpenpathRequestResponse response);
        void onRevertResponse(OpenpathRequestResponse response);
        void onTriggerLockdownPlanResponse(OpenpathRequestResponse response);
        void onRevertLockdownPlanResponse(OpenpathRequestResponse response);
    }

    private static OpenpathMobileAccessCore instance;

    /** The entry of the reader at the door, known once a user is provisioned. */
    static final OpenpathItem MAIN_ENTRANCE = new OpenpathItem(1, "Main Entrance", "entry", true);

    private final Handler main = new Handler(Looper.getMainLooper());
    private SharedPreferences prefs;
    OpenpathEventHandler handler;

    public static synchronized OpenpathMobileAccessCore getInstance() {
        if (instance == null) {
            instance = new OpenpathMobileAccessCore();
        }
        return instance;
    }

    public void init(Application application, OpenpathEventHandler handler) {
        this.prefs = application.getSharedPreferences(OpenpathForegroundService.PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.handler = handler;
        if (OpenpathForegroundService.instance != null) {
            OpenpathForegroundService.instance.listener = handler;
        }
        OpenpathLogging.d("core initialised");
        post(handler::onInit);
    }

    /** The active user, else the provisioned one; null when no user is stored. */
    public String getUserOpal() {
        if (prefs == null) return null;
        String active = prefs.getString("activeUserOpal", null);
        return active != null ? active : prefs.getString("userOpal", null);
    }

    public void provision(String timeZone, String setupCode) {
        if (setupCode == null || setupCode.trim().isEmpty()) {
            respond(h -> h.onProvisionResponse(new OpenpathProvisionResponse(null,
                    new OpenpathResponse.Error("setup code is empty"))));
            return;
        }
        String opal = "uo:" + setupCode.trim();
        prefs.edit().putString("userOpal", opal).apply();
        OpenpathLogging.d("provisioned user " + opal);
        respond(h -> h.onProvisionResponse(new OpenpathProvisionResponse(new OpenpathProvisionResponse.User(opal), null)));
    }

    public void unprovision(String userOpal) {
        if (userOpal != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (userOpal.equals(prefs.getString("userOpal", null))) editor.remove("userOpal");
            if (userOpal.equals(prefs.getString("activeUserOpal", null))) editor.remove("activeUserOpal");
            editor.apply();
        }
        respond(h -> h.onUnprovisionResponse(new OpenpathUnprovisionResponse(userOpal)));
    }

    public void switchUser(String userOpal) {
        if (userOpal != null) {
            prefs.edit().putString("activeUserOpal", userOpal).apply();
            if (OpenpathForegroundService.instance != null) {
                OpenpathForegroundService.instance.switchUser(userOpal);
            }
        }
        respond(h -> h.onSwitchUserResponse(new OpenpathSwitchUserResponse(userOpal)));
    }

    public void syncUser() {
        if (getUserOpal() == null) {
            respond(h -> h.onSyncUserResponse(new OpenpathSyncUserResponse(new OpenpathResponse.Error("no user"))));
            return;
        }
        ArrayList<OpenpathItem> items = OpenpathForegroundService.instance != null
                ? OpenpathForegroundService.instance.items() : new ArrayList<>(List.of(MAIN_ENTRANCE));
        respond(h -> {
            h.onSyncUserResponse(new OpenpathSyncUserResponse(null));
            h.onItemsSet(items, new ArrayList<>());
        });
    }

    public void softRefresh() {
        if (getUserOpal() != null) {
            syncUser();
        }
    }

    /** Unlocks through the foreground service, else at the reader at the door; without a user the request fails. */
    public void unlock(String itemType, int itemId, int requestId, int timeout) {
        OpenpathForegroundService service = OpenpathForegroundService.instance;
        if (service == null || getUserOpal() == null) {
            boolean opened = service == null && getUserOpal() != null
                    && itemId == MAIN_ENTRANCE.id && MAIN_ENTRANCE.type.equals(itemType);
            respond(h -> h.onUnlockResponse(new OpenpathRequestResponse(itemId, opened ? 0 : -1)));
        } else if ("entry".equals(itemType)) {
            service.unlockEntry(itemId, requestId, "app", timeout);
        } else {
            service.unlockReader(itemId, requestId, "app", timeout);
        }
    }

    public String getLogFiles() {
        return OpenpathLogging.text();
    }

    public void destroy() {
        handler = null;
        if (OpenpathForegroundService.instance != null) {
            OpenpathForegroundService.instance.listener = null;
        }
    }

    interface Event {
        void deliver(OpenpathEventHandler handler);
    }

    void respond(Event event) {
        main.post(() -> {
            if (handler != null) event.deliver(handler);
        });
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }
}
