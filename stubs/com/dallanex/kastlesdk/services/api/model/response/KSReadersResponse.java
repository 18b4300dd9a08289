// Stand-in for the door-access SDK com.dallanex.kastlesdk: answer of the reader list call.
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSReadersResponse extends KSServiceResponse {
    private final KSReadersResponseData data;

    public KSReadersResponse(KSReadersResponseData data, KSServiceError error) {
        super(error);
        this.data = data;
    }

    public KSReadersResponseData getData() {
        return data;
    }
}
