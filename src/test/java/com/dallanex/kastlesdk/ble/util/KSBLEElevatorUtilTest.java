/*
 * Drives the static KSBLEElevatorUtil with readers and day entries parsed from JSON by Gson, and
 * checks which floor getCurrentDestinationFloor picks. The building has id 7, floors 1, 5 and 9,
 * and 1 as its default floor. An entry records the floor first seen on a day and when it was seen.
 * Entries and the selected floor are kept in KSAppPreference, so clearPreferences empties both
 * before each test. On the default floor, a selected floor the building has wins, then today's
 * first-seen floor; away from it, the default floor is chosen.
 */
package com.dallanex.kastlesdk.ble.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KSBLEElevatorUtilTest {
    /**
     * Milliseconds in a day: 24 x 60 x 60 x 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String BUILDING = "{\"buildingId\":7,\"defaultFloor\":{\"floorId\":1,\"buttonLabel\":\"L\"},"
            + "\"elevatorFloorList\":[{\"floorId\":1,\"buttonLabel\":\"L\"},{\"floorId\":5,\"buttonLabel\":\"5\"},"
            + "{\"floorId\":9,\"buttonLabel\":\"9\"}]}";

    private final Gson gson = new Gson();

    @Before
    public void clearPreferences() {
        KSAppPreference.setElevatorReaderProcessingListContent(null);
        KSBLEElevatorUtil.removeSelectedDestinationFloorId();
    }

    /**
     * Places a reader at the given building and floor. Its nested building is always building 7,
     * so any other buildingId does not match it.
     */
    private KSReaderNetworkData readerOn(int buildingId, int floorId) {
        return gson.fromJson("{\"buildingId\":" + buildingId + ",\"floorId\":" + floorId
                + ",\"elevatorBuilding\":" + BUILDING + "}", KSReaderNetworkData.class);
    }

    /**
     * The button label is just the floor id as text.
     */
    private KSBLEElevatorReaderProcessInfo firstSeen(int floorId, long processTime) {
        return gson.fromJson("{\"buildingId\":7,\"floorId\":" + floorId + ",\"floorButtonLabel\":\"" + floorId
                + "\",\"processTime\":" + processTime + "}", KSBLEElevatorReaderProcessInfo.class);
    }

    private static Integer floorId(KSElevatorFloor floor) {
        return floor == null ? null : floor.getFloorId();
    }

    @Test
    public void onTheDefaultFloorTodaysFirstSeenFloorIsTheDestination() {
        KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(firstSeen(5, System.currentTimeMillis()));

        // The reader is on default floor 1, so today's first-seen floor 5 is chosen.
        assertEquals(Integer.valueOf(5), floorId(KSBLEElevatorUtil.getCurrentDestinationFloor(readerOn(7, 1))));
        // Away from the default floor the default floor is the destination.
        assertEquals(Integer.valueOf(1), floorId(KSBLEElevatorUtil.getCurrentDestinationFloor(readerOn(7, 9))));
    }

    @Test
    public void firstSeenFloorOfAnEarlierDayGivesNoDestination() {
        // Two days before now is an earlier day, so the entry is ignored. A reader on the default
        // floor then gets null rather than floor 1.
        KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(firstSeen(5, System.currentTimeMillis() - 2 * DAY));

        assertNull(KSBLEElevatorUtil.getCurrentDestinationFloor(readerOn(7, 1)));
    }

    @Test
    public void withoutFirstSeenFloorTheDefaultFloorIsTheDestinationOfItsBuildingOnly() {
        assertEquals(Integer.valueOf(1), floorId(KSBLEElevatorUtil.getCurrentDestinationFloor(readerOn(7, 9))));
        // Building 8 does not match the nested building 7, so even the default floor is not
        // offered.
        assertNull(KSBLEElevatorUtil.getCurrentDestinationFloor(readerOn(8, 9)));
    }

    @Test
    public void userSelectedFloorWinsOnlyWhenTheBuildingHasIt() {
        KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(firstSeen(5, System.currentTimeMillis()));
        KSAppPreference.saveSelectedDestinationFloorId(9);
        // Floor 9 is in the building, so the selection beats the first-seen floor 5.
        assertEquals(Integer.valueOf(9), floorId(KSBLEElevatorUtil.getCurrentDestinationFloor(readerOn(7, 1))));

        KSAppPreference.saveSelectedDestinationFloorId(42);
        // Floor 42 is not in the building, so the choice falls back to the first-seen floor 5.
        assertEquals(Integer.valueOf(5), floorId(KSBLEElevatorUtil.getCurrentDestinationFloor(readerOn(7, 1))));
    }

    @Test
    public void firstEntryOfADayIsKeptAndALaterDayReplacesIt() {
        Calendar morning = Calendar.getInstance();
        // A fixed 9:00 start keeps t0 plus one hour on the same calendar day and t0 + DAY on the
        // next. Times taken from the clock near midnight could cross a day.
        morning.set(2024, Calendar.MARCH, 10, 9, 0, 0);
        long t0 = morning.getTimeInMillis();

        KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(firstSeen(5, t0));
        // A second entry on the same day is dropped, so floor 5 is kept.
        KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(firstSeen(9, t0 + 60 * 60 * 1000));
        ArrayList<KSBLEElevatorReaderProcessInfo> sameDay = KSBLEElevatorUtil.getBLEElevatorReaderProcessInfoList();
        assertEquals(1, sameDay.size());
        assertEquals(Integer.valueOf(5), sameDay.get(0).getFloorId());

        // An entry on the next day replaces the old one rather than being added, so the list still
        // holds one item.
        KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(firstSeen(9, t0 + DAY));
        ArrayList<KSBLEElevatorReaderProcessInfo> nextDay = KSBLEElevatorUtil.getBLEElevatorReaderProcessInfoList();
        assertEquals(1, nextDay.size());
        assertEquals(Integer.valueOf(9), nextDay.get(0).getFloorId());
    }
}
