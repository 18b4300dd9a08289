// Stand-in for the door-access SDK com.dallanex.kastlesdk: a service answer; a null error means success.
package com.dallanex.kastlesdk.services.api.model;

public class KSServiceResponse {
    private final KSServiceError error;

    public KSServiceResponse(KSServiceError error) {
        this.error = error;
    }

    public KSServiceError getError() {
        return error;
    }
}
