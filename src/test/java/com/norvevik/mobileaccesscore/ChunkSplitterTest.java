/*
 * Checks ReaderBleManager.ChunkSplitter on 50 bytes valued 0 to 49, using a 20-byte payload size.
 * Each chunk is a three-byte header (the payload length, then port 0x0102 low byte first) followed
 * by its slice. An index whose slice starts past the data gives null.
 */
package com.norvevik.mobileaccesscore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ChunkSplitterTest {

    @Test
    public void splitsIntoMtuPiecesBehindAHeaderWithTheStoredPort() {
        ReaderBleManager manager = new ReaderBleManager(RuntimeEnvironment.getApplication(), null);
        ReaderBleManager.ChunkSplitter splitter = manager.new ChunkSplitter(0x0102);
        byte[] data = new byte[50];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;

        byte[] first = splitter.chunk(data, 0, 20);
        // Chunk 2 starts at offset 2 × 20 = 40 and holds only the last 10 bytes, so it is 13 bytes
        // with the header. Chunk 3 would start at 60, past the end.
        byte[] last = splitter.chunk(data, 2, 20);

        assertEquals(23, first.length);
        assertArrayEquals(new byte[]{20, 0x02, 0x01, 0, 1}, java.util.Arrays.copyOf(first, 5));
        assertEquals(13, last.length);
        assertEquals(40, last[3]);
        assertEquals(49, last[12]);
        assertNull(splitter.chunk(data, 3, 20));
    }
}
