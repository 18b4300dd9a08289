/*
 * Takes the loaded logo bitmap and asks the theme provider for its logo bitmap through a
 * LoadedLogoBitmapCallback. That callback ignores the provider's bitmap and loads content with
 * this loaded one, so the provider's bitmap never reaches loadContent.
 */
package com.brilatix.modules.splash.base.presenter

import android.graphics.Bitmap
import android.view.View

import com.brilatix.modules.splash.base.contract.BaseSplashContract
import com.brilatix.utils.themeprovider.ThemeProviderFactory

class ThemeLogoBitmapCallback(
    private val themeProvider: ThemeProviderFactory,
    private val presenter: BaseSplashPresenter<BaseSplashContract.View>,
    private val sharedElements: Map<View, String>,
    private val deeplinkParams: String?,
    private val isFirstLoad: Boolean
) : Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap) {

        themeProvider.getLogoBitmap(
            LoadedLogoBitmapCallback(
                bitmap,
                presenter,
                sharedElements,
                deeplinkParams,
                isFirstLoad
            )
        )
    }
}
