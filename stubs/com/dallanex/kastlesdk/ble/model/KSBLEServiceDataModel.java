// Stand-in for the door-access SDK com.dallanex.kastlesdk: shared scan state, fed by the
// simulated scan of DallanexManager.
package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;

import java.util.ArrayList;
import java.util.List;

public class KSBLEServiceDataModel {
    private static final KSBLEServiceDataModel INSTANCE = new KSBLEServiceDataModel();

    private final ArrayList<KSBLEDevice> scannedReaderInfoList = new ArrayList<>();
    private final List<KSElevatorBuilding> elevatorBuildingList = new ArrayList<>();
    private int scanRecordUnavailableCounter;

    public static KSBLEServiceDataModel getInstance() {
        return INSTANCE;
    }

    public synchronized void addScannedReaderInfo(KSBLEDevice device) {
        scannedReaderInfoList.add(device);
    }

    /** The readers seen since the last call; clear empties the list for the next round. */
    public synchronized ArrayList<KSBLEDevice> getScannedReaderInfoList(boolean clear) {
        ArrayList<KSBLEDevice> result = new ArrayList<>(scannedReaderInfoList);
        if (clear) {
            scannedReaderInfoList.clear();
        }
        return result;
    }

    public synchronized int getScanRecordUnavailableCounter() {
        return scanRecordUnavailableCounter;
    }

    public synchronized void increaseScanRecordUnavailableCounter() {
        scanRecordUnavailableCounter++;
    }

    public synchronized void setScanRecordUnavailableCounter(int counter) {
        scanRecordUnavailableCounter = counter;
    }

    public List<KSElevatorBuilding> getElevatorBuildingList() {
        return elevatorBuildingList;
    }
}
