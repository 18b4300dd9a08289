// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** The reader's secure session is up; a connect error recorded for it is over. */
public class ReaderConnectedTask extends ReaderTasks.ReaderTask {
    public final ReaderTasks owner;

    public ReaderConnectedTask(ReaderTasks owner, BleReader reader) {
        owner.super(reader);
        this.owner = owner;
    }

    @Override
    public void run() {
        OpenpathForegroundService service = ((TaskDispatcher) owner).owner;
        service.log("reader " + reader.readerId + " connected");
        if (service.bleErrorActive && service.bleErrorReaderId == reader.readerId) {
            service.bleErrorActive = false;
        }
    }
}
