/*
 * Stores and resolves elevator destination floors. A Gson-serialized list of first-seen floor
 * records lives in app preferences, and records are matched using whatever equality the record
 * class defines. Adding a record keeps the earlier one for the same calendar day and replaces it
 * on a later day. Destination lookup prefers a user-selected floor id kept in preferences and
 * falls back to the building's default-floor rule, which reads the first-seen record for the
 * current building. Methods that touch the selected floor id are synchronized on the class, so
 * they run one at a time against each other.
 */
package com.dallanex.kastlesdk.ble.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class KSBLEElevatorUtil {
    private static final String TAG = KSBLEElevatorUtil.class.getCanonicalName();

    public KSBLEElevatorUtil() {

    }

    /**
     * Returns a new empty list when the preference is empty or null; otherwise it returns whatever
     * Gson parses, which callers still null-check before use.
     */
    public static ArrayList<KSBLEElevatorReaderProcessInfo> getBLEElevatorReaderProcessInfoList() {

        ArrayList<KSBLEElevatorReaderProcessInfo> bleElevatorReaderProcessInfoList = new ArrayList<KSBLEElevatorReaderProcessInfo>();

        String elevatorReaderProcessingListContent = KSAppPreference.getElevatorReaderProcessingListContent();

        if (!TextUtils.isEmpty(elevatorReaderProcessingListContent)) {

            bleElevatorReaderProcessInfoList = (new Gson()).fromJson(elevatorReaderProcessingListContent, new TypeToken<ArrayList<KSBLEElevatorReaderProcessInfo>>() {
            }.getType());
        }

        return bleElevatorReaderProcessInfoList;
    }

    /**
     * Reads, modifies and writes back the whole stored list. An entry equal to the new one is kept
     * if both process times fall on the same yyyyMMdd day; otherwise it is removed and the new one
     * appended. A record with no equal entry is simply appended. Example: stored time 23:50 on one
     * day and new time 00:10 the next give different formatted dates, so the new record replaces
     * the old.
     */
    public static void addBLEElevatorReaderProcessInfoList(KSBLEElevatorReaderProcessInfo bleElevatorReaderProcessInfo) {

        ArrayList<KSBLEElevatorReaderProcessInfo> bleElevatorReaderProcessInfoList = getBLEElevatorReaderProcessInfoList();

        boolean addAsDifferentDayEntry = true;

        // contains and indexOf rely on the record class's equals, so what counts as the same entry
        // is decided there, not by comparing building and floor ids here.
        if (bleElevatorReaderProcessInfoList != null && bleElevatorReaderProcessInfoList.contains(bleElevatorReaderProcessInfo)) {

            addAsDifferentDayEntry = false;

            int bleElevatorReaderProcessInfoIndexPosition = bleElevatorReaderProcessInfoList.indexOf(bleElevatorReaderProcessInfo);
            KSBLEElevatorReaderProcessInfo bleElevatorReaderProcessInfoListInstance = bleElevatorReaderProcessInfoList.get(bleElevatorReaderProcessInfoIndexPosition);

            Date firstSeenProcessTime = new Date(bleElevatorReaderProcessInfoListInstance.getProcessTime());

            Date currentProcessTime = new Date(bleElevatorReaderProcessInfo.getProcessTime());

            // SimpleDateFormat uses the device's default time zone, so the day boundary is local
            // midnight.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

            if (dateFormat.format(firstSeenProcessTime).equals(dateFormat.format(currentProcessTime))) {

                KSLogger.i(
                        null,
                        TAG,
                        "Already first seen floor entry exists for same day:"
                                + " Building : " + bleElevatorReaderProcessInfo.getBuildingId()
                                + " Floor : " + bleElevatorReaderProcessInfo.getFloorId());

            } else {

                // Removing by index drops the old entry, so the append below leaves one equal
                // entry rather than two.
                bleElevatorReaderProcessInfoList.remove(bleElevatorReaderProcessInfoIndexPosition);

                addAsDifferentDayEntry = true;

                KSLogger.i(
                        null,
                        TAG,
                        "Already first seen floor entry exists for previous day:"
                                + " Building : " + bleElevatorReaderProcessInfo.getBuildingId()
                                + " Floor : " + bleElevatorReaderProcessInfo.getFloorId());
            }

        } else {

            addAsDifferentDayEntry = true;

            KSLogger.i(
                    null,
                    TAG,
                    "Not exists first seen floor entry for the day:"
                            + " Building : " + bleElevatorReaderProcessInfo.getBuildingId()
                            + " Floor : " + bleElevatorReaderProcessInfo.getFloorId());

        }

        // Covers the case where Gson yielded null, so the save below writes a list.
        if (bleElevatorReaderProcessInfoList == null) {

            bleElevatorReaderProcessInfoList = new ArrayList<KSBLEElevatorReaderProcessInfo>();
        }

        if (addAsDifferentDayEntry) {

            bleElevatorReaderProcessInfoList.add(bleElevatorReaderProcessInfo);
        }

        // The full list is re-serialized and overwrites the stored content on every call, even
        // when nothing was added.
        KSAppPreference.setElevatorReaderProcessingListContent((new Gson()).toJson(bleElevatorReaderProcessInfoList));

    }

    /**
     * A stored user selection matching a floor of this building wins; the default-floor rule runs
     * only when none matches. The result is null when neither yields a floor.
     */
    public static KSElevatorFloor getCurrentDestinationFloor(KSReaderNetworkData networkResponseData) {

        KSElevatorFloor targetFloor = null;

        targetFloor = getSelectedDestinationFloor(networkResponseData);

        if (targetFloor != null) {

            KSLogger.i(null, TAG, "Selected Destination Floor - " + targetFloor.getButtonLabel());
        }

        if (targetFloor == null) {

            targetFloor = getDefaultFloorNumber(networkResponseData, networkResponseData.getElevatorBuilding());

            if (targetFloor != null) {

                KSLogger.i(null, TAG, "Possible Destination Floor - " + targetFloor.getButtonLabel());
            }

        }

        return targetFloor;
    }

    /**
     * Returns null unless the building has a default floor and its id equals the building id in
     * the network data. With no first-seen record for the building, the result is the default
     * floor. With a record from today, a reader on the default floor gets the first-seen floor and
     * a reader on any other floor gets the default floor. A record from an earlier day gives null.
     * Example: default floor 1 and first-seen floor 7 today give floor 7 when the reader is on
     * floor 1, and floor 1 when it is on floor 4.
     */
    public static KSElevatorFloor getDefaultFloorNumber(
            KSReaderNetworkData networkResponseData,
            KSElevatorBuilding elevatorBuilding) {

        KSElevatorFloor targetFloor = null;

        if (elevatorBuilding != null && elevatorBuilding.getDefaultFloor() != null) {

            if (elevatorBuilding.getBuildingId().equals(networkResponseData.getBuildingId())) {

                KSLogger.i(
                        null,
                        TAG,
                        "For Building ID: " + elevatorBuilding.getBuildingId()
                                + " - Default Floor : Exists "
                                + elevatorBuilding.getDefaultFloor().getButtonLabel()
                                + " Floor ID : " + elevatorBuilding.getDefaultFloor().getFloorId());

                // A probe record holding only the building id serves as the lookup key for the
                // stored list.
                KSBLEElevatorReaderProcessInfo bleElevatorReaderProcessInfo = new KSBLEElevatorReaderProcessInfo();
                bleElevatorReaderProcessInfo.setBuildingId(elevatorBuilding.getBuildingId());

                ArrayList<KSBLEElevatorReaderProcessInfo> bleElevatorReaderProcessInfoList = getBLEElevatorReaderProcessInfoList();

                KSBLEElevatorReaderProcessInfo bleElevatorReaderProcessInfoListInstance = null;

                if (bleElevatorReaderProcessInfoList != null && bleElevatorReaderProcessInfoList.contains(bleElevatorReaderProcessInfo)) {

                    int bleElevatorReaderProcessInfoIndexPosition = bleElevatorReaderProcessInfoList.indexOf(bleElevatorReaderProcessInfo);
                    bleElevatorReaderProcessInfoListInstance = bleElevatorReaderProcessInfoList.get(bleElevatorReaderProcessInfoIndexPosition);

                    KSLogger.i(
                            null,
                            TAG,
                            "Get already first seen floor entry instance:"
                                    + " Building : " + bleElevatorReaderProcessInfoListInstance.getBuildingId()
                                    + " Floor : " + bleElevatorReaderProcessInfoListInstance.getFloorId());

                }


                if (bleElevatorReaderProcessInfoListInstance != null) {

                    KSLogger.i(
                            null,
                            TAG,
                            "Get Existed ElevatorReaderProcessInfo instance load from shared preference"
                                    + " :"
                                    + " First Seen Floor ID : " + bleElevatorReaderProcessInfoListInstance.getFloorId()
                                    + " First Seen Floor Button Label : " + bleElevatorReaderProcessInfoListInstance.getFloorButtonLabel());

                    Date firstSeenProcessTime = new Date(bleElevatorReaderProcessInfoListInstance.getProcessTime());

                    // Unlike the add path, which compares two recorded times, this compares the
                    // stored record against the current clock.
                    Date currentProcessTime = new Date(System.currentTimeMillis());

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

                    // The first seen floor only applies on the day it was recorded
                    if (dateFormat.format(firstSeenProcessTime).equals(dateFormat.format(currentProcessTime))) {

                        // The network data's floor id must be non-null here, since equals is
                        // called on it. The first-seen floor id is resolved against the building's
                        // floor list, giving null if that floor is not listed.
                        if (networkResponseData.getFloorId().equals(elevatorBuilding.getDefaultFloor().getFloorId())) {

                            targetFloor = KSBLEElevatorUtil.getFloorNumberForFloorID(elevatorBuilding, bleElevatorReaderProcessInfoListInstance.getFloorId());

                            if (targetFloor != null) {
                                KSLogger.i(
                                        null,
                                        TAG,
                                        "User is on Default Floor, so destination floor would be first seen floor -"
                                                + " Target Floor ID: " + targetFloor.getFloorId()
                                                + " Target Floor Button Label : " + targetFloor.getButtonLabel());
                            }

                        } else {

                            targetFloor = elevatorBuilding.getDefaultFloor();

                            KSLogger.i(
                                    null,
                                    TAG,
                                    "User is not on default Floor,"
                                            + " so destination floor would be default floor floor -"
                                            + " Target Floor ID: " + targetFloor.getFloorId()
                                            + " Target Floor Button Label : " + targetFloor.getButtonLabel());

                        }
                    }

                } else {

                    targetFloor = elevatorBuilding.getDefaultFloor();

                    KSLogger.i(
                            null,
                            TAG,
                            "There is no data exists for the first seen floor,"
                                    + " so destination floor building default floor -"
                                    + " Target Floor ID: " + targetFloor.getFloorId()
                                    + " Target Floor Button Label : " + targetFloor.getButtonLabel());

                }

            }
        }

        return targetFloor;
    }

    /**
     * Linear scan that returns the first floor whose id equals floorId. It returns null for a null
     * building, null id, null floor list or no match. Each listed floor must have a non-null id,
     * since equals is called on it.
     */
    public static KSElevatorFloor getFloorNumberForFloorID(KSElevatorBuilding elevatorBuilding, Integer floorId) {

        KSElevatorFloor elevatorFloor = null;

        if (elevatorBuilding != null && floorId != null) {

            List<KSElevatorFloor> elevatorFloorList = elevatorBuilding.getElevatorFloorList();

            if (elevatorFloorList != null) {

                for (KSElevatorFloor elevatorFloorListInstance : elevatorFloorList) {

                    if (elevatorFloorListInstance.getFloorId().equals(floorId)) {

                        elevatorFloor = elevatorFloorListInstance;
                        break;
                    }

                }
            }
        }

        return elevatorFloor;

    }

    /**
     * A stored id of 0 means no selection and leads straight to null. Otherwise the id is matched
     * only against floors of the building in displayUnitData, so a floor saved for another
     * building yields null here.
     */
    public synchronized static KSElevatorFloor getSelectedDestinationFloor(KSReaderNetworkData displayUnitData) {

        KSElevatorFloor targetSelectedFloor = null;

        int selectedDestinationFloorId = KSAppPreference.getSelectedDestinationFloorId();

        KSLogger.i(null, TAG, "Got User Selected Floor id from preference - " + selectedDestinationFloorId);

        if (selectedDestinationFloorId != 0) {

            KSElevatorBuilding elevatorBuilding = displayUnitData.getElevatorBuilding();

            if (elevatorBuilding != null) {

                List<KSElevatorFloor> elevatorFloorList = elevatorBuilding.getElevatorFloorList();

                if (elevatorFloorList != null && elevatorFloorList.size() > 0) {

                    for (KSElevatorFloor elevatorFloor : elevatorFloorList) {

                        // The int id is autoboxed to Integer, so equals compares values.
                        if (elevatorFloor.getFloorId().equals(selectedDestinationFloorId)) {

                            KSLogger.i(null, TAG, "Got matching elevator floor with save floor id");

                            targetSelectedFloor = elevatorFloor;
                            break;
                        }
                    }
                }
            }
        }

        return targetSelectedFloor;
    }

    /**
     * Saves the floor id only when some floor in a building of the shared data model has the same
     * id; otherwise any previously stored id is left unchanged. selectedDestinationFloor must be
     * non-null, since it is logged before any check, and the data model's building list must be
     * non-null.
     */
    public synchronized static void saveSelectedDestinationFloor(KSElevatorFloor selectedDestinationFloor) {

        KSLogger.i(
                null,
                TAG,
                "Saving User Selected floor - " + selectedDestinationFloor.getButtonLabel() + " - " + selectedDestinationFloor.getFloorId());

        if (selectedDestinationFloor.getFloorId() != null) {

            List<KSElevatorBuilding> elevatorBuildingArrayList = KSBLEServiceDataModel.getInstance().getElevatorBuildingList();

            KSLogger.d(null, TAG, "Buildings List Size : " + elevatorBuildingArrayList.size());

            boolean floorIDSelected = false;

            if (elevatorBuildingArrayList.size() > 0) {

                for (KSElevatorBuilding elevatorBuilding : elevatorBuildingArrayList) {

                    List<KSElevatorFloor> elevatorFloorArrayList = elevatorBuilding.getElevatorFloorList();

                    if (elevatorFloorArrayList != null && elevatorFloorArrayList.size() > 0) {

                        for (KSElevatorFloor elevatorFloor : elevatorFloorArrayList) {

                            if (elevatorFloor.getFloorId().equals(selectedDestinationFloor.getFloorId())) {

                                KSLogger.d(null, TAG, "Saving User Selected floor - Floor Matched");

                                floorIDSelected = true;

                                break;
                            }
                        }
                    }

                    // Stops the outer building loop once the inner loop has found a match.
                    if (floorIDSelected) {

                        break;

                    }
                }

                if (floorIDSelected) {

                    KSLogger.i(
                            null,
                            TAG,
                            "Saved User Selected floor - " + selectedDestinationFloor.getButtonLabel() + " - " + selectedDestinationFloor.getFloorId());

                    KSAppPreference.saveSelectedDestinationFloorId(selectedDestinationFloor.getFloorId());

                }

            }
        }

    }

    /**
     * Clears the stored selection through app preferences, synchronized with the save and read
     * methods above.
     */
    public synchronized static void removeSelectedDestinationFloorId() {

        KSAppPreference.clearSelectedDestinationFloorId();

        KSLogger.i(null, TAG, "Clear user selected floor");

    }

}
