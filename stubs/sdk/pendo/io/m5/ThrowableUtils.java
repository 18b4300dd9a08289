// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.m5;

import java.io.InterruptedIOException;
import java.util.concurrent.CancellationException;

public final class ThrowableUtils {
    /** Interruptions and cancellations are expected when work is stopped, and are not reported. */
    public static boolean shouldReport(Throwable t) {
        return !(t instanceof InterruptedException || t instanceof InterruptedIOException
                || t instanceof CancellationException);
    }
}
