// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** Posted message for the messenger; the id names the event (7: a reader disconnected). */
public final class ReaderMessenger$$ExternalSyntheticLambda0 implements Runnable {
    public final ReaderMessenger f$0;
    public final int $r8$classId;

    public ReaderMessenger$$ExternalSyntheticLambda0(ReaderMessenger messenger, int classId) {
        this.f$0 = messenger;
        this.$r8$classId = classId;
    }

    @Override
    public void run() {
        f$0.onMessage($r8$classId);
    }
}
