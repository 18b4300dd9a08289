/*
 * Handles the error it is given by logging it at debug level as a missing token. It then passes
 * the bitmap, shared elements, deeplink parameters and first-load flag on to
 * presenter.checkInfoFromRKStorage.
 */
package com.brilatix.modules.splash.base.presenter

import android.graphics.Bitmap
import android.view.View

import io.reactivex.functions.Consumer

import timber.log.Timber

class MissingTokenConsumer(
    private val presenter: BaseSplashPresenter<*>,
    private val bitmap: Bitmap?,
    private val sharedElements: Map<View, String>,
    private val deeplinkParams: String?,
    private val isFirstLoad: Boolean
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.d(error, "No token found. Check V1 database values.")
        presenter.checkInfoFromRKStorage(bitmap, sharedElements, deeplinkParams, isFirstLoad)
    }
}
