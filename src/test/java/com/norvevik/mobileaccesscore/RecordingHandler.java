/*
 * Implements the core's event handler for the tests. Four callbacks append their argument to a
 * list, and the rest do nothing. The lists grow in arrival order and are never cleared, so a test
 * counts calls by size and reads the nth call by index, usually after idling the main looper.
 * onBluetoothError keeps only the code and drops the message.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Event handler that keeps what the core reports, for the tests. */
class RecordingHandler implements OpenpathMobileAccessCore.OpenpathEventHandler {
    final List<OpenpathRequestResponse> unlocks = new ArrayList<>();
    /**
     * Each element is the whole item list of one update, so index 0 inside it is the single
     * reader's item.
     */
    final List<ArrayList<OpenpathItem>> itemUpdates = new ArrayList<>();
    /**
     * Holds onEvent payloads, which the API response tests read as status, body and transport.
     */
    final List<JSONObject> events = new ArrayList<>();
    final List<Integer> bluetoothErrors = new ArrayList<>();

    @Override public void onUnlockResponse(OpenpathRequestResponse response) { unlocks.add(response); }
    @Override public void onItemsUpdated(ArrayList<OpenpathItem> items) { itemUpdates.add(items); }
    @Override public void onEvent(JSONObject event) { events.add(event); }
    @Override public void onBluetoothError(int code, String message) { bluetoothErrors.add(code); }

    /**
     * The remaining callbacks are ignored, so no test can observe them.
     */
    @Override public void onInit() { }
    @Override public void onUserSettingsSet(OpenpathUserSettings settings) { }
    @Override public void onBatteryOptimizationStatusChanged(boolean enabled) { }
    @Override public void onBluetoothStatusChanged(boolean enabled, boolean supported) { }
    @Override public void onFeedbackResponse(OpenpathResponse response) { }
    @Override public void onInternetStatusChanged(boolean enabled) { }
    @Override public void onLocationStatusChanged(OpenpathLocationStatus status) { }
    @Override public void onLockdownPlansSet(ArrayList<OpenpathLockdownPlan> plans) { }
    @Override public void onItemsSet(ArrayList<OpenpathItem> items, ArrayList<OpenpathOrderingItem> groups) { }
    @Override public void onNotificationClicked(String notificationId, int interactionStatus) { }
    @Override public void onProvisionResponse(OpenpathProvisionResponse response) { }
    @Override public void onSwitchUserResponse(OpenpathSwitchUserResponse response) { }
    @Override public void onSyncUserResponse(OpenpathSyncUserResponse response) { }
    @Override public void onUnprovisionResponse(OpenpathUnprovisionResponse response) { }
    @Override public void onOverrideResponse(OpenpathRequestResponse response) { }
    @Override public void onRevertResponse(OpenpathRequestResponse response) { }
    @Override public void onTriggerLockdownPlanResponse(OpenpathRequestResponse response) { }
    @Override public void onRevertLockdownPlanResponse(OpenpathRequestResponse response) { }
}
