// Stand-in for the door-access SDK com.dallanex.kastlesdk: a reader seen in a BLE scan. The
// authorised reader entry is null when the user may not open it.
package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.response.KSReaderData;

public class KSBLEDevice {
    private final int readerId;
    private final int rssi;
    private final String deviceType;
    private final KSReaderData authorizeReader;

    public KSBLEDevice(int readerId, int rssi, String deviceType, KSReaderData authorizeReader) {
        this.readerId = readerId;
        this.rssi = rssi;
        this.deviceType = deviceType;
        this.authorizeReader = authorizeReader;
    }

    public int getReaderId() {
        return readerId;
    }

    public int getRssi() {
        return rssi;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public KSReaderData getAuthorizeReader() {
        return authorizeReader;
    }
}
