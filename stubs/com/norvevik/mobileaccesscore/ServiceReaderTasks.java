// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** The task host the readers of the foreground service share. */
public class ServiceReaderTasks extends TaskDispatcher {
    public final OpenpathForegroundService service;

    public ServiceReaderTasks(OpenpathForegroundService service) {
        super(service);
        this.service = service;
    }
}
