/*
 * Reports a BLE connection error for one reader to the service. ReaderCallbacks posts it after
 * repeated errors.
 */
package com.norvevik.mobileaccesscore;

public class ConnectErrorTask extends ReaderTasks.ReaderTask
{
    public final ReaderTasks owner;
    public ConnectErrorTask(ReaderTasks owner,
                            BleReader reader){
        owner.super(reader);
        this.owner = owner;
    }
    @Override
    public void run() {
        ServiceReaderTasks tasks = (ServiceReaderTasks) owner;
        OpenpathLogging.d("handle ble connect error " + tasks.service.bleErrorActive);
        OpenpathForegroundService service = tasks.service;
        // bleErrorActive lets this report go through once. Later errors from any reader are
        // ignored until the flag is cleared elsewhere, and the first reader's id is kept.
        if (!service.bleErrorActive) {
            service.bleErrorReaderId = reader.readerId;
            service.bleErrorActive = true;
            OpenpathForegroundService.handleBleError(service);
        }
    }
}
