// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): decides when to open a reader.
// The controller reports readers coming into and leaving range; openReader asks it to open one.
package com.hid.origo.api.ble;

import com.hid.origo.api.OrigoReaderConnectionController;

public abstract class OrigoOpeningTrigger {
    private OrigoReaderConnectionController controller;

    public void attach(OrigoReaderConnectionController controller) {
        this.controller = controller;
    }

    protected void onReaderInRange(OrigoReader reader) {
    }

    protected void onReaderOutOfRange(OrigoReader reader) {
    }

    protected boolean isScanning() {
        return controller != null && controller.isScanning();
    }

    /** Throws IllegalStateException when not scanning. */
    protected void openReader(OrigoReader reader) {
        if (!isScanning()) {
            throw new IllegalStateException("Not scanning");
        }
        controller.open(reader, OrigoOpeningType.APPLICATION_SPECIFIC);
    }
}
