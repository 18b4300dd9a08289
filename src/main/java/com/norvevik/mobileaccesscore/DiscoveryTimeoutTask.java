/*
 * Asks the reader to disconnect when service discovery takes too long. ReaderCallbacks schedules
 * it on connect and cancels it once services are found.
 */
package com.norvevik.mobileaccesscore;

public class DiscoveryTimeoutTask implements Runnable
{
    public final BleReader reader;
    public DiscoveryTimeoutTask(BleReader reader){
        this.reader = reader;
    }

    @Override
    public void run() {
        OpenpathLogging.d("reader " + reader.readerId + " service discovery timed out");
        reader.postDisconnect();
    }
}
