/*
 * Receives a logo bitmap but ignores it. It passes the bitmap bound at construction to
 * presenter.loadContent, together with the shared elements, the deeplink parameters and the
 * first-load flag.
 */
package com.brilatix.modules.splash.base.presenter

import android.graphics.Bitmap
import android.view.View

import com.brilatix.modules.splash.base.contract.BaseSplashContract

class LoadedLogoBitmapCallback(
    private val bitmap: Bitmap?,
    private val presenter: BaseSplashPresenter<BaseSplashContract.View>,
    private val sharedElements: Map<View, String>,
    private val deeplinkParams: String?,
    private val isFirstLoad: Boolean
) : Function1<Bitmap?, Unit> {

    override fun invoke(logoBitmap: Bitmap?) {
        presenter.loadContent(bitmap, sharedElements, deeplinkParams, isFirstLoad)
    }
}
