/*
 * Wraps an optional callback as an RxJava Consumer whose handling of each received value depends
 * on the classId fixed at construction. Some ids treat the value as a Throwable and log it before
 * or after running the callback. Ids 5, 7 and 9 treat it as a Resource and run the callback only
 * for certain statuses. Where the code uses !!, a null callback throws a NullPointerException.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class MainPresenterCallbackConsumer(
        private val function: (() -> Unit)?,
        private val classId: Int
): Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(throwable: Any?) {
        // Each branch casts the input to the type it expects, so a value of another type throws a
        // ClassCastException. In ids 1 to 4 and the default branch, that throw comes after the
        // callback has already run.
        when (classId) {
            0 -> {
                Timber.e(throwable as Throwable, "Unable to load buildings")
                function!!.invoke()
            }
            1 -> {
                function!!.invoke()
                Timber.i(throwable as Throwable)
            }
            2 -> {
                function?.invoke()
                Timber.i(throwable as Throwable)
            }
            3 -> {
                function?.invoke()
                Timber.i(throwable as Throwable)
            }
            4 -> {
                function!!.invoke()
                Timber.i(throwable as Throwable)
            }
            5 -> {
                val resource = throwable as Resource<*>
                // Only SUCCESS and ERROR run the callback, and any other status is ignored.
                when (resource.status) {
                    Status.SUCCESS -> function!!.invoke()
                    Status.ERROR -> function!!.invoke()
                    else -> { }
                }
            }
            6 -> {
                Timber.e(throwable as Throwable, "Unable to load theme")
                function!!.invoke()
            }
            7 -> {
                val resource = (throwable as Resource<*>)
                // Unlike id 5, an ERROR status is ignored here, so the callback runs only on
                // success.
                if (resource.status == Status.SUCCESS) {
                    function!!.invoke()
                }
            }
            8 -> {
                Timber.e(throwable as Throwable, "Unable to load buildings")
                function!!.invoke()
            }
            9 -> {
                val resource = (throwable as Resource<*>)
                if (resource.status == Status.SUCCESS) {
                    function!!.invoke()
                }
            }
            10 -> {
                Timber.e(throwable as Throwable, "Unable to load user info")
                function!!.invoke()
            }
            else -> {
                function!!.invoke()
                Timber.e(throwable as Throwable)
            }
        }
    }
}
