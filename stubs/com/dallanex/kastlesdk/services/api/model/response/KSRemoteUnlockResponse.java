// Stand-in for the door-access SDK com.dallanex.kastlesdk: answer of a remote unlock.
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSRemoteUnlockResponse extends KSServiceResponse {
    public KSRemoteUnlockResponse(KSServiceError error) {
        super(error);
    }
}
