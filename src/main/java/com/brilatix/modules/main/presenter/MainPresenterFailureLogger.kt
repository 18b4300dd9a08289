/*
 * Turns errors from RxJava error callbacks into Timber log entries, with classId choosing the log
 * level and whether a fixed message is added. The companion object builds thirty shared instances,
 * one for each classId from 0 to 29, and a subscriber passes one of them as its onError consumer.
 * Each accept call casts the error to Throwable? and branches on classId. No state is kept between
 * calls, so one instance can serve many subscriptions at once.
 */
package com.brilatix.modules.main.presenter

import io.reactivex.functions.Consumer

import timber.log.Timber

// Shared error consumer; classId selects which subscription's failure is being logged.
class MainPresenterFailureLogger(private val classId: Int) :
    Consumer<Any> {
    /**
     * Each instance is created once, when the companion is first accessed, and then reused. Apart
     * from the field name, only the classId an instance carries changes what accept logs, so
     * picking a field amounts to picking a branch in accept.
     */
    companion object {
        
        
        /**
         * Id 0 has no message of its own and logs the bare throwable at error level, like most
         * ids.
         */
        val mainPresenterFailure0: MainPresenterFailureLogger =
            MainPresenterFailureLogger(0)
        val languagesPresenterFailure1: MainPresenterFailureLogger =
            MainPresenterFailureLogger(1)
        val mainPresenterFailure2: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                2
            )
        val mainPresenterFailure3: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                3
            )
        val mainPresenterFailure4: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                4
            )
        val mainPresenterFailure5: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                5
            )
        val mainPresenterFailure6: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                6
            )
        val mainPresenterFailure7: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                7
            )
        val mainPresenterFailure8: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                8
            )
        val microFrontendPresenterFailure9: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                9
            )
        val notificationsPresenterFailure10: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                10
            )
        /**
         * Ids 11 to 13 are the only ones that accept logs at info level rather than error level.
         */
        val officeCapacityCreatePresenterFailure11: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                11
            )
        val officeCapacityCreatePresenterFailure12: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                12
            )
        val officeCapacityCreatePresenterFailure13: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                13
            )
        val openSourceLicensesPresenterFailure14: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                14
            )
        val passwordPresenterFailure15: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                15
            )
        val passwordPresenterFailure16: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                16
            )
        val paymentsPresenterFailure17: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                17
            )
        val paymentsPresenterFailure18: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                18
            )
        val paymentsPresenterFailure19: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                19
            )
        val paymentsPresenterFailure20: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                20
            )
        val profilePresenterFailure21: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                21
            )
        val profilePresenterFailure22: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                22
            )
        val profilePresenterFailure23: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                23
            )
        val profilePresenterFailure24: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                24
            )
        val settingsPresenterFailure25: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                25
            )
        val settingsPresenterFailure26: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                26
            )
        val settingsPresenterFailure27: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                27
            )
        val pathPresenterFailure28: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                28
            )
        /**
         * Id 29 has no branch of its own in accept, so it reaches the else case and is logged at
         * error level with no message.
         */
        val
        
                routeInfoPresenterFailure29: MainPresenterFailureLogger =
            MainPresenterFailureLogger(
                29
            )
    }
    
    /**
     * The cast to Throwable? throws ClassCastException if a non-null value of another type
     * arrives. This consumer therefore only suits callbacks whose errors are Throwables, which
     * holds for RxJava error callbacks.
     */
    override fun accept(error: Any) {
        // Ids are matched exactly, and any id without a branch, such as 29 or a negative value,
        // falls to the else case.
        when (classId) {
            
            
            0 -> Timber.e(
                error as Throwable?
            )
            1 -> Timber.e(
                error as Throwable?
            )
            2 -> Timber.e(
                error as Throwable?
            )
            3 -> Timber.e(
                error as Throwable?
            )
            // Example: mainPresenterFailure4 given an IOException writes an error entry with the
            // text Unable to load user info, followed by that exception's stack trace.
            4 -> Timber.e(
                error as Throwable?,
                "Unable to load user info"
            )
            5 -> Timber.e(
                error as Throwable?
            )
            6 -> Timber.e(
                error as Throwable?
            )
            // Ids 7 and 8 share this message, and both log it at error level.
            7 -> Timber.e(
                error as Throwable?,
                "Unable to load default building"
            )
            8 -> Timber.e(
                error as Throwable?,
                "Unable to load default building"
            )
            9 -> Timber.e(
                error as Throwable?
            )
            10 -> Timber.e(error as Throwable?)
            // This is info level, unlike every branch outside 11 to 13, so a Timber tree that
            // keeps only error entries will not record these failures.
            11 -> Timber.i(error as Throwable?)
            12 -> Timber.i(error as Throwable?)
            13 -> Timber.i(error as Throwable?)
            14 -> Timber.e(error as Throwable?)
            15 -> Timber.e(error as Throwable?)
            16 -> Timber.e(error as Throwable?)
            17 -> Timber.e(
                error as Throwable?
            )
            18 -> Timber.e(
                error as Throwable?
            )
            19 -> Timber.e(
                error as Throwable?
            )
            20 -> Timber.e(
                error as Throwable?
            )
            21 -> Timber.e(
                error as Throwable?
            )
            22 -> Timber.e(
                error as Throwable?
            )
            23 -> Timber.e(
                error as Throwable?
            )
            24 -> Timber.e(
                error as Throwable?
            )
            // Ids 4, 7, 8 and this one, 25, are the only branches that attach a fixed message.
            // Every other branch logs the throwable alone.
            25 -> Timber.e(error as Throwable?, "logout error")
            26 -> Timber.e(error as Throwable?)
            27 -> Timber.e(error as Throwable?)
            // Id 28 behaves the same as the else case, so the two differ only in being listed
            // separately.
            28 -> Timber.e(error as Throwable?)
            else -> Timber.e(error as Throwable?)
        }
    }
}
