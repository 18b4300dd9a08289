// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): Bluetooth mode setting.
package com.hid.origo.api.ble;

public enum OrigoBluetoothMode {
    DUAL
}
