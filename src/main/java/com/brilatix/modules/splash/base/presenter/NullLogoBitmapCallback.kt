/*
 * Receives a bitmap and discards it. It calls presenter.loadContent with a null bitmap, plus the
 * shared elements, deeplink parameters and first-load flag bound at construction.
 */
package com.brilatix.modules.splash.base.presenter

import android.graphics.Bitmap
import android.view.View

import com.brilatix.modules.splash.base.contract.BaseSplashContract

class NullLogoBitmapCallback(
    private val presenter: BaseSplashPresenter<BaseSplashContract.View>,
    private val sharedElements: Map<View, String>,
    private val deeplinkParams: String?,
    private val isFirstLoad: Boolean
) : Function1<Bitmap?, Unit> {

    override fun invoke(bitmap: Bitmap?) {
        presenter.loadContent(null, sharedElements, deeplinkParams, isFirstLoad)
    }
}
