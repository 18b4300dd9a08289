// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.x1;

import io.reactivex.Scheduler;

/** Scheduler, over RxJava's. */
public class r {
    final Scheduler scheduler;

    public r(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** A worker of a scheduler: c() tells whether it is disposed, b() disposes it. */
    public static class c {
        private final Scheduler.Worker worker;

        public c(Scheduler.Worker worker) {
            this.worker = worker;
        }

        public boolean c() {
            return worker.isDisposed();
        }

        public void b() {
            worker.dispose();
        }
    }
}
