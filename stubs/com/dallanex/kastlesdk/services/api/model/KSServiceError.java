// Stand-in for the door-access SDK com.dallanex.kastlesdk: error part of a service answer.
package com.dallanex.kastlesdk.services.api.model;

public class KSServiceError {
    private final String description;

    public KSServiceError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
