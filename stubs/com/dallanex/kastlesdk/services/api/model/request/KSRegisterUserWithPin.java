// Stand-in for the door-access SDK com.dallanex.kastlesdk: registration with the temporary PIN.
package com.dallanex.kastlesdk.services.api.model.request;

public class KSRegisterUserWithPin {
    private String temporaryPin;

    public String getTemporaryPin() {
        return temporaryPin;
    }

    public void setTemporaryPin(String temporaryPin) {
        this.temporaryPin = temporaryPin;
    }
}
