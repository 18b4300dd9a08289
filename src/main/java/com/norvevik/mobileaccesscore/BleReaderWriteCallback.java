/*
 * Acts as both the write-progress callback and the failure callback for a reader's BLE writes.
 * Progress only logs each packet's size, with the same message whatever $r8$classId was given. A
 * failed request goes first to the reader's own failCallback and is then handled as a
 * disconnection through the reader's callbacks.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;

public final class BleReaderWriteCallback implements WriteProgressCallback, FailCallback {
    public final int $r8$classId;
    public final BleReader f$0;

    public BleReaderWriteCallback(BleReader bleReader, int i) {
        this.$r8$classId = i;
        this.f$0 = bleReader;
    }

    @Override // no.nordicsemi.android.ble.callback.WriteProgressCallback
    public void onPacketSent(BluetoothDevice bluetoothDevice, byte[] bArr, int i) {
        switch (this.$r8$classId) {
            case 0:
                OpenpathLogging.v("reader " + this.f$0.readerId + " sent partial data " + bArr.length);
                return;
            case 2:
                OpenpathLogging.v("reader " + this.f$0.readerId + " sent partial data " + bArr.length);
                return;
            default:
                OpenpathLogging.v("reader " + this.f$0.readerId + " sent partial data " + bArr.length);
                return;
        }
    }

    @Override // no.nordicsemi.android.ble.callback.FailCallback
    public void onRequestFailed(BluetoothDevice bluetoothDevice, int i) {
        BleReader bleReader = this.f$0;
        // The reader's failCallback must be set before any write can fail. Disconnect handling
        // follows it whatever the failure code.
        bleReader.failCallback.onRequestFailed(bluetoothDevice, i);
        bleReader.callbacks.onDeviceDisconnected(bluetoothDevice);
    }
}
