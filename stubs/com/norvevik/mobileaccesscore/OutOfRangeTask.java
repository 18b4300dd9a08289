// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** A reader went out of range: its entries are no longer reachable. */
public class OutOfRangeTask extends ReaderTasks.ReaderTask {
    public final ReaderTasks owner;

    public OutOfRangeTask(ReaderTasks owner, BleReader reader) {
        owner.super(reader);
        this.owner = owner;
    }

    @Override
    public void run() {
        OpenpathForegroundService service = ((ServiceReaderTasks) owner).service;
        service.log("reader " + reader.readerId + " out of range");
        service.readerRangeChanged(reader.readerId, false);
    }
}
