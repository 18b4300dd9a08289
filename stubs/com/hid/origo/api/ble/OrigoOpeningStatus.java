// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): result code of an opening.
package com.hid.origo.api.ble;

public enum OrigoOpeningStatus {
    SUCCESS,
    NO_VALID_KEY
}
