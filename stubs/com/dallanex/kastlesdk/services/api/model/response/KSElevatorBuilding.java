// Stand-in for the door-access SDK com.dallanex.kastlesdk: a building's elevator floors (read from JSON).
package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

public class KSElevatorBuilding {
    private Integer buildingId;
    private KSElevatorFloor defaultFloor;
    private List<KSElevatorFloor> elevatorFloorList;

    public Integer getBuildingId() {
        return buildingId;
    }

    public KSElevatorFloor getDefaultFloor() {
        return defaultFloor;
    }

    public List<KSElevatorFloor> getElevatorFloorList() {
        return elevatorFloorList;
    }
}
