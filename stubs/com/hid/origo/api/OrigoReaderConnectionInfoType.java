// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): kind of information an NFC (HCE) session reports.
package com.hid.origo.api;

public enum OrigoReaderConnectionInfoType {
    SESSION_INFO
}
