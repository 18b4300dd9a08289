// Stand-in for the door-access SDK com.dallanex.kastlesdk: remote unlock of one reader.
package com.dallanex.kastlesdk.services.api.model.request;

public class KSRemoteUnlock {
    private int readerId;
    private String readerDesignator;

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public String getReaderDesignator() {
        return readerDesignator;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.readerDesignator = readerDesignator;
    }
}
