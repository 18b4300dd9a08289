// Stand-in for the door-access SDK com.dallanex.kastlesdk: the reader the engine currently offers,
// built from a scanned device and its authorised reader entry.
package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.response.KSReaderData;

public class KSBLEReaderModel {
    private final int readerId;
    private final int readerModeOfOperation;
    private final String readerModeOfOperationString;
    private final String readerZone;
    private final int readerRSSI;
    private final String description;
    private final boolean readerTappingEnabled;
    private final boolean doorOpened;
    private final long doorOpenTime;
    private final int readerType;
    private final String readerTypeString;
    private final String deviceType;
    private final String identifier;

    /** tappingEnabled: the reader was reached over GATT and can be opened from the phone. */
    public KSBLEReaderModel(KSBLEDevice device, boolean tappingEnabled) {
        KSReaderData reader = device.getAuthorizeReader();
        readerId = device.getReaderId();
        readerModeOfOperation = reader == null ? 0 : reader.getReaderModeOfOperation();
        readerModeOfOperationString = reader == null ? null : reader.getReaderModeOfOperationString();
        readerZone = null;
        readerRSSI = device.getRssi();
        description = reader == null ? null : reader.getDescription();
        readerTappingEnabled = tappingEnabled;
        doorOpened = false;
        doorOpenTime = 0;
        readerType = reader == null ? 0 : reader.getReaderType();
        readerTypeString = reader == null ? null : reader.getReaderTypeString();
        deviceType = device.getDeviceType();
        identifier = device.getDeviceType() + ":" + device.getReaderId();
    }

    /** Copy of source after an opening attempt. */
    public KSBLEReaderModel(KSBLEReaderModel source, boolean doorOpened, long doorOpenTime) {
        readerId = source.readerId;
        readerModeOfOperation = source.readerModeOfOperation;
        readerModeOfOperationString = source.readerModeOfOperationString;
        readerZone = source.readerZone;
        readerRSSI = source.readerRSSI;
        description = source.description;
        readerTappingEnabled = source.readerTappingEnabled;
        this.doorOpened = doorOpened;
        this.doorOpenTime = doorOpenTime;
        readerType = source.readerType;
        readerTypeString = source.readerTypeString;
        deviceType = source.deviceType;
        identifier = source.identifier;
    }

    public int getReaderId() {
        return readerId;
    }

    public int getReaderModeOfOperation() {
        return readerModeOfOperation;
    }

    public String getReaderModeOfOperationString() {
        return readerModeOfOperationString;
    }

    public String getReaderZone() {
        return readerZone;
    }

    public int getReaderRSSI() {
        return readerRSSI;
    }

    public String getDescription() {
        return description;
    }

    /** The door opens on an explicit request (openDoorForIntentType), never by proximity alone. */
    public boolean isNCBLEIntentRequired() {
        return true;
    }

    public boolean isDoorOpened() {
        return doorOpened;
    }

    public long getDoorOpenTime() {
        return doorOpenTime;
    }

    public boolean isReaderTappingEnabled() {
        return readerTappingEnabled;
    }

    public String getReaderTypeString() {
        return readerTypeString;
    }

    public int getReaderType() {
        return readerType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getIdentifier() {
        return identifier;
    }
}
