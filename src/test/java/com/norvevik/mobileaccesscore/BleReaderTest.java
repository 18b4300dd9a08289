/*
 * Exercises BleReader through a ReaderFixture: RSSI smoothing, auto-unlock counting, range
 * changes, disconnect cleanup and repeated connect errors. Each test sets reader fields directly
 * and feeds readings or callbacks. It then idles the main looper so posted work reaches the
 * RecordingHandler before the assertions run.
 */
package com.norvevik.mobileaccesscore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BleReaderTest {

    @Test
    public void autoUnlockNeedsFourStrongReadingsInARowAndFiresOnce() {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.service.readerInRange.put(7, true);
        f.reader.autoUnlockEnabled = true;
        f.reader.unlockThreshold = -70;

        f.reader.onRssi(-60);
        f.reader.onRssi(-60);
        f.reader.onRssi(-80); // a weak reading starts the count again
        // The weak reading reset the count, so these three strong readings, all above the -70
        // threshold, leave it one short of four.
        f.reader.onRssi(-60);
        f.reader.onRssi(-60);
        f.reader.onRssi(-60);
        ReaderFixture.idle();
        assertTrue(f.events.unlocks.isEmpty());

        // The first of these is the fourth strong reading in a row and fires the unlock; the next
        // one must not fire a second.
        f.reader.onRssi(-60);
        f.reader.onRssi(-60);
        ReaderFixture.idle();
        assertEquals(1, f.events.unlocks.size());
        // With a single entry the unlock is reported against entry 42 with code 0, not against
        // reader 7.
        assertEquals(42, f.events.unlocks.get(0).itemId);
        assertEquals(0, f.events.unlocks.get(0).intCode);
    }

    @Test
    public void autoUnlockOfAReaderWithSeveralEntriesUnlocksTheReader() {
        ReaderFixture f = new ReaderFixture(7, 42, 43);
        f.service.readerInRange.put(7, true);
        f.reader.autoUnlockEnabled = true;
        f.reader.unlockThreshold = -70;
        for (int i = 0; i < 4; i++) f.reader.onRssi(-50);
        ReaderFixture.idle();
        assertEquals(1, f.events.unlocks.size());
        // With entries 42 and 43 the unlock names reader 7 instead of either entry.
        assertEquals(7, f.events.unlocks.get(0).itemId);
    }

    @Test
    public void rssiAverageWeighsTheNewestReadingNineTenths() {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.reader.onRssi(-70);
        f.reader.onRssi(0); // ignored
        f.reader.onRssi(-60);
        // The first reading sets the average to -70 and the zero is skipped. Then 0.9 × -60 + 0.1
        // × -70 = -54 - 7 = -61.
        assertEquals(-61.0, f.reader.averageRssi, 1e-9);
    }

    @Test
    public void rangeChangesAreReportedOnceEach() {
        ReaderFixture f = new ReaderFixture(7, 42);
        assertTrue(f.reader.setInRange(true));
        // The call returns true only when the value changes, so the repeated true posts no second
        // update.
        assertFalse(f.reader.setInRange(true));
        ReaderFixture.idle();
        assertEquals(1, f.events.itemUpdates.size());
        assertTrue(f.events.itemUpdates.get(0).get(0).isInRange);

        assertTrue(f.reader.setInRange(false));
        ReaderFixture.idle();
        assertEquals(2, f.events.itemUpdates.size());
        assertFalse(f.events.itemUpdates.get(1).get(0).isInRange);
    }

    @Test
    public void disconnectCleansUpOnlyOnceAndCancelsTheApiTimeout() {
        ReaderFixture f = new ReaderFixture(7, 42);
        // These lines fake a request in flight with its timeout posted. A pending count of 1 on
        // the service's queue shows afterwards whether that timeout ran.
        f.reader.apiBusy = true;
        f.reader.apiRequestId = 5;
        f.reader.handler.postDelayed(f.reader.apiTimeout, 1000);
        f.service.apiQueue.pendingCount = 1;
        int before = f.reader.postQueue.disconnectCount;

        f.reader.callbacks.onDeviceDisconnected(f.device);
        // A second disconnect for the same device must not repeat the cleanup, as the single step
        // in disconnectCount shows.
        f.reader.callbacks.onDeviceDisconnected(f.device);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(before + 1, f.reader.postQueue.disconnectCount);
        assertFalse(f.reader.isConnected());
        assertFalse(f.reader.apiBusy);
        assertEquals(-1, f.reader.apiRequestId);
        assertEquals(1, f.service.apiQueue.pendingCount); // the cancelled timeout finished no request
    }

    @Test
    public void thirdConnectErrorInARowIsReportedOnce() {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.reader.callbacks.onError(null, "gatt error", 257);
        f.reader.callbacks.onError(null, "gatt error", 257);
        // Two 257 errors followed by a 133 error leave nothing reported yet.
        f.reader.callbacks.onError(null, "other error", 133);
        ReaderFixture.idle();
        assertTrue(f.events.bluetoothErrors.isEmpty());

        f.reader.callbacks.onError(null, "gatt error", 257);
        f.reader.callbacks.onError(null, "gatt error", 257);
        ReaderFixture.idle();
        // Five errors in all give exactly one report, and the service records reader 7 as the
        // reader in error.
        assertEquals(1, f.events.bluetoothErrors.size());
        assertEquals(7, f.service.bleErrorReaderId);
    }
}
