/*
 * Feeds raw notification bytes through ReaderDataReceivedHandler into a ReaderFixture and checks
 * the reader and service state each message type leaves. The types covered are handshake
 * responses, zone messages, TLS data and a disconnect request. The first byte selects the message
 * type. Where the following bytes form a port, they are read low byte first, as the port
 * assertions show.
 */
package com.norvevik.mobileaccesscore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import no.nordicsemi.android.ble.data.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReaderDataReceivedHandlerTest {

    private static void receive(ReaderFixture f, int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) value[i] = (byte) bytes[i];
        // Each message gets a fresh handler around a new GattCallback of the fixture's manager.
        // The once-per-zone check across calls shows the state is kept in the reader, not in the
        // handler.
        new ReaderDataReceivedHandler(f.manager.new GattCallback()).onDataReceived(f.device, new Data(value));
    }

    @Test
    public void handshakeResponseWithSessionAndNoAccessPointReportsTheReaderConnected() {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.reader.bleReady = true;
        // Marking an error active for this reader lets the test see ReaderConnectedTask clear it.
        f.service.bleErrorActive = true;
        f.service.bleErrorReaderId = 7;
        int handshakes = f.reader.postQueue.handshakeCount;

        // 0x04 is a handshake response: 0x34 and 0x12 give port 0x1234, and the last byte 0x00 is
        // the no-access-point case.
        receive(f, 0x04, 0x34, 0x12, 0x00);
        ReaderFixture.idle();

        assertEquals(0x1234, f.reader.lastZone); // little-endian source port
        assertTrue(f.reader.ready);
        assertTrue(f.reader.bleReady);
        // An unchanged handshake count means no new handshake was started.
        assertEquals(handshakes, f.reader.postQueue.handshakeCount);
        assertFalse(f.service.bleErrorActive); // ReaderConnectedTask ran
    }

    @Test
    public void handshakeResponseOnAnAccessPointStartsANewHandshake() {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.reader.bleReady = true;
        f.reader.pendingBytes = new ArrayList<>(Arrays.asList((byte) 1, (byte) 2));
        int handshakes = f.reader.postQueue.handshakeCount;

        // The same message type with port 1 and last byte 0x01 is the access-point case, which
        // starts another handshake and clears the buffered bytes.
        receive(f, 0x04, 0x01, 0x00, 0x01);

        assertEquals(handshakes + 1, f.reader.postQueue.handshakeCount);
        assertFalse(f.reader.bleReady);
        assertTrue(f.reader.pendingBytes.isEmpty());
        // the settings hold no TLS context, so the reader is reset and dropped
        assertNull(f.reader.sslEngine);
        assertEquals(-1, f.reader.lastZone);
    }

    @Test
    public void zoneMessageTouchesOncePerZone() {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.service.readerInRange.put(7, true);

        // 0x0a is a zone message naming zone 5. The repeat for the same zone must give no second
        // unlock.
        receive(f, 0x0a, 0x05, 0x00, 0x00, 0x00);
        receive(f, 0x0a, 0x05, 0x00, 0x00, 0x00);
        ReaderFixture.idle();
        assertEquals(5, f.reader.currentZone);
        assertEquals(1, f.events.unlocks.size());
        assertEquals(42, f.events.unlocks.get(0).itemId);

        // Zone 6 differs from the current zone, so it unlocks again.
        receive(f, 0x0a, 0x06, 0x00, 0x00, 0x00);
        ReaderFixture.idle();
        assertEquals(2, f.events.unlocks.size());
    }

    @Test
    public void tlsDataOnAnotherPortIsDropped() {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.reader.lastZone = 0x0100;
        f.reader.bleReady = true;
        f.reader.pendingBytes = new ArrayList<>();

        // This TLS data message (0x14) targets port 0x0102, which differs from lastZone 0x0100.
        // The payload 0x16 0x03 is therefore dropped and the state is left as it was.
        receive(f, 0x14, 0x02, 0x01, 0x16, 0x03);

        assertTrue(f.reader.pendingBytes.isEmpty());
        assertEquals(0x0100, f.reader.lastZone);
        assertTrue(f.reader.bleReady);
    }

    @Test
    public void tlsDataWithoutEngineResetsAndDisconnects() {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.reader.lastZone = 0x0102;
        f.reader.bleReady = true;
        f.reader.pendingBytes = new ArrayList<>();

        // Here the port matches lastZone, so the payload is buffered. With no TLS engine the
        // reader is then reset and disconnected, while the buffered bytes stay in place.
        receive(f, 0x14, 0x02, 0x01, 0x16, 0x03);
        ReaderFixture.idle();

        assertEquals(Arrays.asList((byte) 0x16, (byte) 0x03), f.reader.pendingBytes);
        assertEquals(-1, f.reader.lastZone);
        assertFalse(f.reader.bleReady);
        assertFalse(f.reader.connected);
    }

    @Test
    public void disconnectRequestFromTheReaderDropsTheConnection() {
        ReaderFixture f = new ReaderFixture(7, 42);
        // 0x05 on its own is the reader's disconnect request. The flag is set at once, but the
        // connection drops only when the looper runs.
        receive(f, 0x05);
        assertTrue(f.reader.disconnectRequested);
        ReaderFixture.idle();
        assertFalse(f.reader.connected);
    }
}
