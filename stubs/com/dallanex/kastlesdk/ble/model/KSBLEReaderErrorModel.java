// Stand-in for the door-access SDK com.dallanex.kastlesdk: a reader state / error report.
package com.dallanex.kastlesdk.ble.model;

public class KSBLEReaderErrorModel {
    private final int errorCode;
    private final String errorMessage;

    public KSBLEReaderErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
