// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** A ReaderTasks host that belongs to the foreground service; tasks are posted on owner.mainHandler. */
public abstract class TaskDispatcher extends ReaderTasks {
    public final OpenpathForegroundService owner;

    protected TaskDispatcher(OpenpathForegroundService owner) {
        this.owner = owner;
    }
}
