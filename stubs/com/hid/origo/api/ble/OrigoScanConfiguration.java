// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): scan settings and their opening triggers.
package com.hid.origo.api.ble;

/**
 * Keeps only the opening triggers; this stub ignores scan mode, background scanning, Bluetooth
 * mode and lock service code, which the SDK applies to the scan.
 */
public class OrigoScanConfiguration {
    private final OrigoRootOpeningTrigger rootOpeningTrigger;

    private OrigoScanConfiguration(OrigoRootOpeningTrigger rootOpeningTrigger) {
        this.rootOpeningTrigger = rootOpeningTrigger;
    }

    public OrigoRootOpeningTrigger getRootOpeningTrigger() {
        return rootOpeningTrigger;
    }

    public static class Builder {
        private final OrigoOpeningTrigger[] triggers;

        public Builder(OrigoOpeningTrigger[] triggers, int lockServiceCode) {
            this.triggers = triggers;
        }

        public Builder setScanMode(OrigoScanMode scanMode) {
            return this;
        }

        public Builder setAllowBackgroundScanning(boolean allow) {
            return this;
        }

        public Builder setBluetoothModeIfSupported(OrigoBluetoothMode mode) {
            return this;
        }

        public OrigoScanConfiguration build() {
            return new OrigoScanConfiguration(new OrigoRootOpeningTrigger(triggers));
        }
    }
}
