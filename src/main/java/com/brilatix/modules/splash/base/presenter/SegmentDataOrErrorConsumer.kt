/*
 * Handles the success and the error of a SegmentData load for BaseSplashPresenter. The two public
 * constructors differ only in argument order: (presenter, flag, callback) builds the success
 * handler (classId 0) and (presenter, callback, flag) builds the error handler (classId 1).
 */
package com.brilatix.modules.splash.base.presenter

import com.brilatix.core.utils.extensions.isUnauthorized
import io.reactivex.functions.Consumer
import timber.log.Timber

class SegmentDataOrErrorConsumer private constructor(
    private val presenter: BaseSplashPresenter<*>,
    private val flag: Boolean,
    private val callback: () -> Unit,
    private val classId: Int,
) : Consumer<Any?> {
    constructor(presenter: BaseSplashPresenter<*>, callback: () -> Unit, flag: Boolean) : this(presenter, flag, callback, 1)
    constructor(presenter: BaseSplashPresenter<*>, flag: Boolean, callback: () -> Unit) : this(presenter, flag, callback, 0)
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                val segmentData = value as BaseSplashPresenter.SegmentData
                // Missing user info or a null termsAccepted counts as accepted; false goes to
                // onEmptyToken and skips callback.
                val acceptedTermsAndConditions = segmentData.userInfoEntity?.termsAccepted ?: true
                if (acceptedTermsAndConditions.not()) {
                    presenter.onEmptyToken()
                    return
                }
                presenter.currentSegmentData = segmentData
                presenter.getSegmentInfo(segmentData, flag)
                callback()
            }

            else -> {
                val e = value as Throwable
                Timber.e(e)
                when {
                    // Unauthorized errors end in onEmptyToken without callback; any other error
                    // sets up analytics with every entity null and still runs callback.
                    e.isUnauthorized() -> presenter.onEmptyToken()
                    else -> {
                        presenter.initLaunchDarklyAndSegmentAnalytics(
                            userInfoEntity = null,
                            defaultBuilding = null,
                            payments = null,
                            buildings = null,
                            companyName = null,
                            completeCallback = LoadInfoSegmentAnalyticsAction(presenter, flag))
                        callback()
                    }
                }
            }
        }
    }
}
