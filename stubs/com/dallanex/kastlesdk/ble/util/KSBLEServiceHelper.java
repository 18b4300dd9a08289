// Stand-in for the door-access SDK com.dallanex.kastlesdk: picks the reader to offer from a scan.
package com.dallanex.kastlesdk.ble.util;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

import java.util.ArrayList;

public final class KSBLEServiceHelper {
    private KSBLEServiceHelper() {
    }

    /** The closest reader, i.e. the strongest signal; the first one seen wins a tie. */
    public static KSBLEDevice selectReaderInfoFromList(ArrayList<KSBLEDevice> devices) {
        KSBLEDevice best = null;
        for (KSBLEDevice device : devices) {
            if (best == null || device.getRssi() > best.getRssi()) {
                best = device;
            }
        }
        return best;
    }
}
