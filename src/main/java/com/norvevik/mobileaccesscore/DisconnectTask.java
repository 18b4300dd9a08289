/*
 * Queues a disconnect on a reader's BLE manager and marks the reader as not connected at once,
 * before the library confirms. Does nothing once the manager has been cleared.
 */
package com.norvevik.mobileaccesscore;

public class DisconnectTask implements Runnable
{
    public final BleReader reader;

    public DisconnectTask(BleReader reader){
        this.reader = reader;
    }

    @Override
    public void run() {
        if(reader.bleManager != null) {
            reader.bleManager.disconnect().enqueue();
            reader.connected = false;
            OpenpathLogging.d("trying to disconnect [isConnected] = " + reader.connected  );
        }
    }
}
