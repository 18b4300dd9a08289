// Stand-in for the door-access SDK com.dallanex.kastlesdk: reader events of the BLE engine.
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;

public interface KSBLECallback {
    void notifyState(KSBLEReaderErrorModel errorModel);

    void onReaderProcessUpdate(KSBLEReaderModel readerModel);

    void onReaderUnlocked(KSBLEReaderModel readerModel);
}
