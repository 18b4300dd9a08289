/*
 * Handles errors from two different calls, chosen by classId: 0 logs the error and takes the
 * presenter's empty-token path, and any other value logs a database-clear failure and opens
 * authorization.
 */
package com.brilatix.modules.splash.base.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

class LegacySessionOrClearDatabasesErrorConsumer(
    private val presenter: BaseSplashPresenter<*>,
    private val classId: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                // Both branches assume the value is a Throwable, so any other value throws
                // ClassCastException here.
                val it = value as Throwable
                Timber.i("No token found. Go to authorization.")
                Timber.e(it)
                presenter.onEmptyToken()
            }

            else -> {
                val it = value as Throwable
                Timber.e(it, "Unable to clear databases")
                presenter.router.openAuthorization()
            }
        }
    }
}
