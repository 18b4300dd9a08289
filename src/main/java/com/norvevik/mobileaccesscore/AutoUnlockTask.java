/*
 * Performs an auto unlock posted by BleReader.onRssi once the signal has stayed strong enough,
 * using the random nonce it drew as the unlock value.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public class AutoUnlockTask extends ReaderTasks.ReaderTask
{
    public final ReaderTasks owner;
    public AutoUnlockTask(ReaderTasks host,
                          BleReader target,
                          int nonce){
        host.super(target, nonce);
        this.owner = host;
    }

    @Override
    public void run() {
        ServiceReaderTasks tasks = (ServiceReaderTasks) owner;
        if (OpenpathForegroundService.isReaderActive(tasks.service, reader.readerId)) {
            tasks.service.log("reader " + reader.readerId + " auto unlock " + value);
            ArrayList<Integer> entries = tasks.service.readerEntries.get(reader.readerId);
            // A reader with one entry unlocks that entry directly, and one with several goes
            // through unlockReader. An empty entry list does nothing. The check is skipped
            // entirely when the service no longer counts the reader as active.
            if (entries.size() > 0) {
                if (entries.size() == 1) {
                    tasks.service.unlockEntry(entries.get(0).intValue(), value, "auto", 8000);
                } else {
                    tasks.service.unlockReader(reader.readerId, value, "auto", 8000);
                }
            }
        }
    }
}
