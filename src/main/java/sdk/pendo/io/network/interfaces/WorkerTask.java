package sdk.pendo.io.network.interfaces;

import sdk.pendo.io.logging.InsertLogger;
import sdk.pendo.io.x1.r;

public abstract class WorkerTask implements Runnable {

    private r.c mWorker;

    public abstract void execute();

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            // Exceptions of the task are logged and not rethrown
            InsertLogger.d(e, e.getMessage());
        } finally {
            // dispose the worker once the task is done
            if (mWorker != null) {
                if(!mWorker.c()) {
                    mWorker.b();
                }
            }
        }
    }

    /**
     * Must be set before run for this task's worker to be released.
     */
    public void setWorker(r.c worker) {
        mWorker = worker;
    }
}
