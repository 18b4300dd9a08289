// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** A reader came into range: its entries become reachable. */
public class InRangeTask extends ReaderTasks.ReaderTask {
    public final ReaderTasks owner;

    public InRangeTask(ReaderTasks owner, BleReader reader) {
        owner.super(reader);
        this.owner = owner;
    }

    @Override
    public void run() {
        OpenpathForegroundService service = ((ServiceReaderTasks) owner).service;
        service.log("reader " + reader.readerId + " in range");
        service.readerRangeChanged(reader.readerId, true);
    }
}
