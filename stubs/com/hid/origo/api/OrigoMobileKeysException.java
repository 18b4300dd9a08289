// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): a failed keys operation.
package com.hid.origo.api;

public class OrigoMobileKeysException extends Exception {
    public OrigoMobileKeysException(String message) {
        super(message);
    }
}
