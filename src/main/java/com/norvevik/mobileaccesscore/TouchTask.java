/*
 * Unlocks when a reader is touched, if the service still counts the reader as active.
 * ReaderCallbacks.onZoneChanged posts it with the new zone as value.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public class TouchTask extends ReaderTasks.ReaderTask
{
    public final ReaderTasks owner;
    public TouchTask(ReaderTasks owner, BleReader reader, int zone){
        owner.super(reader, zone);
        this.owner = owner;
    }
    @Override
    public void run() {
        ServiceReaderTasks tasks = (ServiceReaderTasks) owner;
        if (OpenpathForegroundService.isReaderActive(tasks.service, reader.readerId)) {
            tasks.service.log("reader " + reader.readerId + " touched " + value);
            ArrayList<Integer> entries = tasks.service.readerEntries.get(reader.readerId);
            // A single entry is unlocked directly, several go through the reader, and none does
            // nothing. The zone number is passed as the unlock value.
            if (entries.size() > 0) {
                if (entries.size() == 1) {
                    tasks.service.unlockEntry(entries.get(0).intValue(), value, "touch", 8000);
                } else {
                    tasks.service.unlockReader(reader.readerId, value, "touch", 8000);
                }
            }
        }
    }
}
