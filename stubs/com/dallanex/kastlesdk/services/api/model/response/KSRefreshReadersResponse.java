// Stand-in for the door-access SDK com.dallanex.kastlesdk: answer of the reader refresh call.
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSRefreshReadersResponse extends KSServiceResponse {
    private final String successMessage;

    public KSRefreshReadersResponse(String successMessage, KSServiceError error) {
        super(error);
        this.successMessage = successMessage;
    }

    public boolean isSuccess() {
        return getError() == null;
    }

    public String getSuccessMessage() {
        return successMessage;
    }
}
