package com.brilatix.modules.main.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error handler that only logs the failure.
 */
object ErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
