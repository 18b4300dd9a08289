// Stand-in for the door-access SDK com.dallanex.kastlesdk: one elevator floor (read from JSON).
package com.dallanex.kastlesdk.services.api.model.response;

public class KSElevatorFloor {
    private Integer floorId;
    private String buttonLabel;

    public Integer getFloorId() {
        return floorId;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }
}
