package com.brilatix.modules.sso.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The error handler of a load whose failure only needs logging.
 */
object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
