// Stand-in for the door-access SDK com.dallanex.kastlesdk: what an elevator reader reports about
// itself (building, the floor it is on, the building's floors); read from JSON.
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;

public class KSReaderNetworkData {
    private Integer buildingId;
    private Integer floorId;
    private KSElevatorBuilding elevatorBuilding;

    public Integer getBuildingId() {
        return buildingId;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public KSElevatorBuilding getElevatorBuilding() {
        return elevatorBuilding;
    }
}
