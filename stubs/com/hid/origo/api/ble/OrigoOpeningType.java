// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): how an opening was asked for.
package com.hid.origo.api.ble;

public enum OrigoOpeningType {
    PROXIMITY,
    MOTION,
    APPLICATION_SPECIFIC
}
