// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): a reader seen over BLE, with its signal strength.
package com.hid.origo.api.ble;

public class OrigoReader {
    private final String name;
    private final int rssi;

    public OrigoReader(String name, int rssi) {
        this.name = name;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "OrigoReader{name=" + name + ", rssi=" + rssi + "}";
    }
}
