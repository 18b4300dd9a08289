// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): result of a finished opening.
package com.hid.origo.api.ble;

public class OrigoOpeningResult {
    private final OrigoOpeningType openingType;
    private final OrigoOpeningStatus openingStatus;

    public OrigoOpeningResult(OrigoOpeningType openingType, OrigoOpeningStatus openingStatus) {
        this.openingType = openingType;
        this.openingStatus = openingStatus;
    }

    public OrigoOpeningType getOpeningType() {
        return openingType;
    }

    public OrigoOpeningStatus getOpeningStatus() {
        return openingStatus;
    }
}
