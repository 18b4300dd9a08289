/*
 * Passes each throwable that ThrowableUtils.shouldReport accepts to ExceptionTracker, with the
 * stored description and a label chosen by type; all other throwables are dropped.
 */
package sdk.pendo.io.j5

import sdk.pendo.io.d2.e
import sdk.pendo.io.m5.ThrowableUtils
import sdk.pendo.io.o5.ExceptionTracker
import sdk.pendo.io.y2.h

// Error consumer that reports throwables under the given description, labelled by their kind.
class ExceptionReporter constructor(private val description: String): e<Throwable> {

    override fun accept(t: Throwable) {
        if (ThrowableUtils.shouldReport(t)) {
            // Exception is checked first, so an h that is also an Exception gets
            // "UnexpectedException".
            if (t is Exception) {
                ExceptionTracker.report(t, description, "UnexpectedException")
            } else if (t is h) {
                ExceptionTracker.report(t, description, "HttpException")
            } else {
                ExceptionTracker.report(t, description, "PossibleCrash_androidX")
            }
        }
    }
}
