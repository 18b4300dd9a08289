// Stand-in for the preference store of the door-access SDK com.dallanex.kastlesdk. Values live in
// memory for the life of the process.
package com.dallanex.kastlesdk.storage.preference;

public final class KSAppPreference {
    private static int selectedDestinationFloorId;
    private static String elevatorReaderProcessingListContent;

    private KSAppPreference() {
    }

    /** 0 means nothing selected. */
    public static synchronized int getSelectedDestinationFloorId() {
        return selectedDestinationFloorId;
    }

    public static synchronized void saveSelectedDestinationFloorId(Integer floorId) {
        selectedDestinationFloorId = floorId == null ? 0 : floorId;
    }

    public static synchronized void clearSelectedDestinationFloorId() {
        selectedDestinationFloorId = 0;
    }

    public static synchronized String getElevatorReaderProcessingListContent() {
        return elevatorReaderProcessingListContent;
    }

    public static synchronized void setElevatorReaderProcessingListContent(String content) {
        elevatorReaderProcessingListContent = content;
    }
}
