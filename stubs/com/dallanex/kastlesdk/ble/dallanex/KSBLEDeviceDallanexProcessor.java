// Stand-in for the door-access SDK com.dallanex.kastlesdk: handles a reader of the SDK's own kind.
// It holds the GATT connection while it reads the reader and reports it as one that can be opened.
package com.dallanex.kastlesdk.ble.dallanex;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;

public class KSBLEDeviceDallanexProcessor {

    public void process(KSBLEDevice device) {
        KSBLEServiceEngine engine = KSBLEServiceEngine.getInstance();
        engine.setDeviceConnected(true);
        try {
            engine.onReaderProcessed(new KSBLEReaderModel(device, true));
        } finally {
            engine.setDeviceConnected(false);
        }
    }
}
