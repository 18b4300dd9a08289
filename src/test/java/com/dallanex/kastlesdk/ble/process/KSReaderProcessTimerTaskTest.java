/*
 * Runs KSReaderProcessTimerTask by hand against the shared engine and data-model singletons, and
 * records what the engine reports to its reader callback. A scanned reader with authorisation data
 * is passed on. A run without one adds to the unavailable counter, and from the 21st miss in a row
 * each run reports ERROR_READER_NOT_AVAILABLE. Because both objects are singletons, setUp resets
 * the connection flag, the scanned list and the counter. tearDown drops the callback so no test
 * sees another's state.
 */
package com.dallanex.kastlesdk.ble.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.response.KSReaderData;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KSReaderProcessTimerTaskTest {
    private final List<KSBLEReaderErrorModel> states = new ArrayList<>();
    private final List<KSBLEReaderModel> readers = new ArrayList<>();
    private final KSBLEServiceEngine engine = KSBLEServiceEngine.getInstance();
    private final KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
    private final KSReaderProcessTimerTask task = new KSReaderProcessTimerTask();

    @Before
    public void setUp() {
        engine.setDeviceConnected(false);
        dataModel.getScannedReaderInfoList(true);
        dataModel.setScanRecordUnavailableCounter(0);
        engine.registerReaderCallback(new KSBLECallback() {
            @Override
            public void notifyState(KSBLEReaderErrorModel errorModel) {
                states.add(errorModel);
            }

            @Override
            public void onReaderProcessUpdate(KSBLEReaderModel readerModel) {
                readers.add(readerModel);
            }

            @Override
            public void onReaderUnlocked(KSBLEReaderModel readerModel) {
            }
        });
    }

    @After
    public void tearDown() {
        engine.unregisterReaderCallback();
    }

    /**
     * With authorized false the reader data is null, which the task treats as no usable reader.
     */
    private static KSBLEDevice device(int readerId, String type, boolean authorized) {
        KSReaderData reader = authorized
                ? new KSReaderData(readerId, 1, "Door " + readerId, "d-" + readerId, 1, "Mobile", 1, "Door")
                : null;
        // Built at run time, as a type read from a scan record would be.
        return new KSBLEDevice(readerId, -50, new String(type.toCharArray()), reader);
    }

    private void runTimes(int times) {
        for (int i = 0; i < times; i++) {
            task.run();
        }
    }

    @Test
    public void noReaderIsReportedFromThe21stMissInARow() {
        // Twenty misses stay silent. The 21st and 22nd misses each add one report, so two states
        // arrive.
        runTimes(20);
        assertTrue(states.isEmpty());

        runTimes(2);
        assertEquals(2, states.size());
        assertEquals(KSBLEServiceEngine.ERROR_READER_NOT_AVAILABLE, states.get(0).getErrorCode());
    }

    @Test
    public void aUsableReaderEndsTheMissStreak() {
        runTimes(20);
        // This run finds a reader and ends the streak. The twenty runs after it stay under the
        // 21-miss threshold, and the reader is reported only once.
        dataModel.addScannedReaderInfo(device(101, "DALLANEX", true));
        task.run();
        runTimes(20);

        assertTrue(states.isEmpty());
        assertEquals(1, readers.size());
    }

    @Test
    public void aReaderWithoutAuthorisationCountsAsAMiss() {
        dataModel.addScannedReaderInfo(device(101, "DALLANEX", false));
        // The reader is not passed on, and the counter goes from 0 to 1 as for any other miss.
        task.run();

        assertTrue(readers.isEmpty());
        assertEquals(1, dataModel.getScanRecordUnavailableCounter());
    }

    @Test
    public void dallanexReadersAreProcessedAndAllegionReadersOnlyShown() {
        // The first reader type is reported with tapping enabled. The second is reported too, but
        // with tapping disabled.
        dataModel.addScannedReaderInfo(device(101, "DALLANEX", true));
        task.run();
        dataModel.addScannedReaderInfo(device(202, "ALLEGION", true));
        task.run();

        assertEquals(2, readers.size());
        assertEquals(101, readers.get(0).getReaderId());
        assertTrue(readers.get(0).isReaderTappingEnabled());
        assertEquals(202, readers.get(1).getReaderId());
        assertFalse(readers.get(1).isReaderTappingEnabled());
    }

    @Test
    public void nothingIsDoneWhileAReaderConnectionIsOpen() {
        dataModel.addScannedReaderInfo(device(101, "DALLANEX", true));
        // While connected, 25 runs, more than the 21-miss threshold, report nothing and leave the
        // counter at 0.
        engine.setDeviceConnected(true);
        runTimes(25);

        assertTrue(readers.isEmpty());
        assertTrue(states.isEmpty());
        assertEquals(0, dataModel.getScanRecordUnavailableCounter());

        // The scan result waits for the connection to close.
        engine.setDeviceConnected(false);
        // One run after the flag clears is enough to pass on the reader added earlier.
        task.run();
        assertEquals(1, readers.size());
    }
}
