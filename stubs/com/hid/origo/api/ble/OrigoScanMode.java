// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): scan mode setting.
package com.hid.origo.api.ble;

public enum OrigoScanMode {
    OPTIMIZE_PERFORMANCE
}
