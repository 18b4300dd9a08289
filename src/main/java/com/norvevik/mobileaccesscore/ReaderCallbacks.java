/*
 * Receives the BLE library's connection events for one reader. It turns them into changes to that
 * reader's flags and timers, plus tasks on the service handler. A connection starts a 10-second
 * discovery timeout, which service discovery cancels. A disconnect posts message 7 to the reader
 * messenger and tears the reader down. Repeated errors with code 257 raise a connect error, and a
 * zone change posts a TouchTask.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public class ReaderCallbacks implements ReaderBleManager.BleCallbacks
{
    public final BleReader reader;

    public ReaderCallbacks(BleReader reader){
        this.reader = reader;
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        OpenpathLogging.v("reader " + reader.readerId + " connecting");
        reader.connecting = true;
    }

    @Override
    public void onDeviceConnected(@NonNull BluetoothDevice device) {
        OpenpathLogging.v("reader " + reader.readerId + " connected");

        // This runs on the reader's own handler, so DiscoveryTimeoutTask fires there after 10
        // seconds unless onServicesDiscovered removes it first.
        reader.handler.postDelayed(reader.discoveryTimeout, 10000);
    }

    @Override
    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
    }

    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
        OpenpathLogging.d("reader " + reader.readerId + " disconnected [name] = " + device.getName() );
        // The GATT callback's onDeviceDisconnected does the same work and processDisconnect nulls
        // the manager, so this check keeps teardown from running twice.
        if(reader.bleManager != null) {
            reader.postQueue.handler.post(new ReaderMessenger$$ExternalSyntheticLambda0(reader.postQueue, 7));
            BleReader.processDisconnect(this.reader);
        }
    }


    @Override
    public void onBonded(@NonNull BluetoothDevice device) {
    }

    @Override
    public void onBondingRequired(@NonNull BluetoothDevice device) {
    }

    @Override
    public void onBondingFailed(@NonNull BluetoothDevice device) {
    }

    @Override
    public void onError(@NonNull BluetoothDevice device,
                        @NonNull String message,
                        int errorCode) {
        OpenpathLogging.v("reader " + reader.readerId + " error " + errorCode + " " + message );
        // Only code 257 is counted. The third such error, and each one after it, posts a
        // ConnectErrorTask. A successful discovery resets the count.
        if(errorCode == 257){
            reader.discoveryErrors += 1;
            if(reader.discoveryErrors > 2){
                ((ServiceReaderTasks) reader.taskHost).service.handler.post(new ConnectErrorTask(reader.taskHost, reader));
            }
        }
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
    }

    @Override
    public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
        OpenpathLogging.v("reader " + reader.readerId + " services discovered");
        reader.handler.removeCallbacks(reader.discoveryTimeout);
        reader.servicesDiscovered = true;
        reader.discoveryErrors = 0;
    }

    @Override
    public void onDeviceNotSupported(@NonNull BluetoothDevice device) {
    }

    @Override
    public void onLinkLossOccurred(@NonNull BluetoothDevice device) {
    }

    public void onZoneChanged(int zone, boolean direct){
        // Repeated reports of the same zone post nothing, and direct only changes the log line.
        if(zone != reader.currentZone){
            OpenpathLogging.d("reader " + reader.readerId + " touched " + (direct ? "direct" : "indirect"));
            reader.currentZone = zone;

            ((ServiceReaderTasks) reader.taskHost).service.handler.post(new TouchTask(reader.taskHost, reader, zone));
        }
    }

}
