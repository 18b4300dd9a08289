// Stand-in for the door-access SDK com.dallanex.kastlesdk: one reader the user may open, with the
// designator (credential) issued for it.
package com.dallanex.kastlesdk.services.api.model.response;

import java.io.Serializable;

public class KSReaderData implements Serializable {
    private final int readerId;
    private final int readerNumber;
    private final String description;
    private final String readerDesignator;
    private final int readerModeOfOperation;
    private final String readerModeOfOperationString;
    private final int readerType;
    private final String readerTypeString;

    public KSReaderData(int readerId, int readerNumber, String description, String readerDesignator,
                        int readerModeOfOperation, String readerModeOfOperationString,
                        int readerType, String readerTypeString) {
        this.readerId = readerId;
        this.readerNumber = readerNumber;
        this.description = description;
        this.readerDesignator = readerDesignator;
        this.readerModeOfOperation = readerModeOfOperation;
        this.readerModeOfOperationString = readerModeOfOperationString;
        this.readerType = readerType;
        this.readerTypeString = readerTypeString;
    }

    public int getReaderId() {
        return readerId;
    }

    public int getReaderNumber() {
        return readerNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getReaderDesignator() {
        return readerDesignator;
    }

    public int getReaderModeOfOperation() {
        return readerModeOfOperation;
    }

    public String getReaderModeOfOperationString() {
        return readerModeOfOperationString;
    }

    public int getReaderType() {
        return readerType;
    }

    public String getReaderTypeString() {
        return readerTypeString;
    }
}
