// Stand-in for the door-access SDK com.dallanex.kastlesdk: the first floor a user was seen on in a
// building on a given day. Entries are the same when their building ids are.
package com.dallanex.kastlesdk.ble.model;

import java.util.Objects;

public class KSBLEElevatorReaderProcessInfo {
    private Integer buildingId;
    private Integer floorId;
    private String floorButtonLabel;
    private long processTime;

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public String getFloorButtonLabel() {
        return floorButtonLabel;
    }

    public long getProcessTime() {
        return processTime;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KSBLEElevatorReaderProcessInfo
                && Objects.equals(buildingId, ((KSBLEElevatorReaderProcessInfo) other).buildingId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(buildingId);
    }
}
