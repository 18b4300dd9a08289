// Stand-in for the door-access SDK com.dallanex.kastlesdk: outcome of SDK / BLE initialisation.
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.permission.KSPermission;

import java.util.List;

public interface KSInitBLECallback {
    void onInitSuccess();

    void onInitFailure(int errorCode, String errorMessage);

    void onInitFailure(int errorCode, String errorMessage, List<KSPermission> permissions);
}
