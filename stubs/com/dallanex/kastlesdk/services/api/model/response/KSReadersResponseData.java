// Stand-in for the door-access SDK com.dallanex.kastlesdk: body of the reader list answer.
package com.dallanex.kastlesdk.services.api.model.response;

import java.io.Serializable;
import java.util.List;

public class KSReadersResponseData implements Serializable {
    private final List<KSReaderData> readersDataList;

    public KSReadersResponseData(List<KSReaderData> readersDataList) {
        this.readersDataList = readersDataList;
    }

    public List<KSReaderData> getReadersDataList() {
        return readersDataList;
    }
}
