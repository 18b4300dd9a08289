/*
 * Adapts the BLE library's manager to a reader that exposes one service with a write
 * characteristic and a notify characteristic. On connect, isRequiredServiceSupported finds the two
 * and checks that the write one can be written. initialize then routes notifications to
 * ReaderDataReceivedHandler and enables them. Outgoing data goes through writeChunked, which
 * frames it with a three-byte header per slice. On disconnect, the reader is torn down through
 * BleReader.processDisconnect and both characteristics are cleared, so they must be found again on
 * the next connection.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.data.DataSplitter;

public class ReaderBleManager extends BleManager
{
    /**
     * The phone writes to RX, and TX sends notifications back.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID RX_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID TX_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

    /**
     * Both stay null until isRequiredServiceSupported finds them, and become null again after a
     * disconnect.
     */
    public BluetoothGattCharacteristic writeChar;
    public BluetoothGattCharacteristic notifyChar;

    /**
     * onDeviceDisconnected casts this to ReaderCallbacks, so it must hold that type.
     */
    public BleCallbacks callbacks;

    public ReaderBleManager(@NonNull Context context, Handler handler) {
        super(context, handler);
    }

    @NonNull
    @Override
    public BleManagerGattCallback getGattCallback() {
        return new GattCallback();
    }

    @Override
    public boolean shouldClearCacheWhenDisconnected() {
        return true;
    }

    @Override
    public void log(int priority, @NonNull String message) {
        // Verbose, debug and info messages are dropped. Warnings and above are forwarded with a
        // level label.
        if (priority < Log.WARN) {
            return;
        }

        String string = "";
        switch (priority) {
            case Log.WARN:
                string = "WARN";
                break;
            case Log.ERROR:
                string = "ERROR";
                break;
            case Log.ASSERT:
                string = "ASSERT";
                break;
        }

        OpenpathLogging.v("Ble Manager(" +  string  + "): " + message);
    }

    // Public so that ReaderDataReceivedHandler, outside the library's package, can call them.
    @Override
    public void overrideMtu(int mtu) {
        super.overrideMtu(mtu);
    }

    @NonNull
    @Override
    public WriteRequest writeCharacteristic(@Nullable BluetoothGattCharacteristic characteristic, @Nullable Data data) {
        return super.writeCharacteristic(characteristic, data);
    }

    public interface BleCallbacks extends BleManagerCallbacks {
    }

    public class GattCallback extends BleManagerGattCallback {

        public ReaderBleManager getOwner() {
            return ReaderBleManager.this;
        }

        @Override
        public void initialize() {
            super.initialize();

            // The data handler is attached before notifications are enabled, so it is in place for
            // the first notification.
            setNotificationCallback(notifyChar).with(new ReaderDataReceivedHandler(GattCallback.this));
            enableNotifications(notifyChar).done(device -> {
            }).enqueue();
        }

        @Override
        public boolean isRequiredServiceSupported(@NonNull final BluetoothGatt gatt) {
            final BluetoothGattService service = gatt.getService(SERVICE_UUID);
            if (service != null) {
                writeChar = service.getCharacteristic(RX_UUID);
                notifyChar = service.getCharacteristic(TX_UUID);
            }

            boolean writeRequest = false;
            boolean writeCommand = false;
            if (writeChar != null) {
                final int rxProperties = writeChar.getProperties();
                // When writes with response are supported, the default write type is set. A
                // characteristic that supports only writes without response keeps its existing
                // type.
                writeRequest = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
                writeCommand = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

                if(writeRequest){
                    writeChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                }
            }

            // Both characteristics must exist, and the write one must accept at least one kind of
            // write. Otherwise the library treats the device as unsupported.
            return writeChar != null && notifyChar != null && (writeRequest || writeCommand);
        }

        @Override
        public void onDeviceDisconnected() {
            ReaderCallbacks readerCallbacks = (ReaderCallbacks) callbacks;
            OpenpathLogging.d("reader " + readerCallbacks.reader.readerId + " disconnected");

            // processDisconnect nulls the manager, so this check stops the messenger post and
            // teardown from running again after ReaderCallbacks.onDeviceDisconnected has already
            // done them.
            if(readerCallbacks.reader.bleManager != null) {
                readerCallbacks.reader.postQueue.handler.post(
                        new ReaderMessenger$$ExternalSyntheticLambda0(readerCallbacks.reader.postQueue, 7));
                BleReader.processDisconnect(readerCallbacks.reader);
            }

            writeChar = null;
            notifyChar = null;
        }

        @Override
        protected void onServicesInvalidated() {
            // The library calls onDeviceDisconnected right after this, which clears the
            // characteristics.
        }
    }

    /**
     * Cuts the data into mtu-sized slices and puts a three-byte header in front of each. The
     * header carries the mtuSize given to the constructor, not the per-call mtu, and each frame is
     * three bytes longer than its slice.
     */
    public class ChunkSplitter implements DataSplitter {

        public int mtuSize;

        public ChunkSplitter(int mtu) {
            mtuSize = mtu;
        }

        @Override
        @Nullable
        public byte[] chunk(@NonNull final byte[] data, final int index, final int mtu) {
            int oldDataLength = data.length;
            int startIndex = mtu * index;
            int byteCount = Math.min(mtu, oldDataLength - startIndex);
            // Returning null ends the split. For example, 250 bytes at mtu 100 give slices of 100,
            // 100 and 50 for indexes 0 to 2, and index 3 returns null.
            if (byteCount <= 0) {
                return null;
            }
            // 3-byte header: marker 20, then the stored value as little-endian 16 bits
            byte[] chunk = new byte[byteCount + 3];
            chunk[0] = 20;
            chunk[1] = (byte) mtuSize;
            // With mtuSize 300 (0x012C), the header is 20, 0x2C, 0x01.
            chunk[2] = (byte) (mtuSize >>> 8);
            System.arraycopy(data, startIndex, chunk, 3, byteCount);
            return chunk;
        }
    }

    public void writeChunked(int maxByteCount, byte[] rawData, WriteProgressCallback progressCallback){
        // maxByteCount only fills the header, and the slice size comes from the mtu the library
        // passes to chunk. Failures are only logged.
        writeCharacteristic(writeChar, new Data(rawData))
                .split(new ChunkSplitter(maxByteCount), progressCallback)
                .fail((device, status) -> {
                    OpenpathLogging.v("Failed to write command" + " " + status);
                })
                .enqueue();
    }

}
