/*
 * Reacts to a drawable by ignoring it and asking the theme provider for its logo bitmap. The
 * request goes through a NullLogoBitmapCallback, so whatever bitmap comes back, content loads
 * through presenter.loadContent with no logo bitmap.
 */
package com.brilatix.modules.splash.base.presenter

import android.graphics.drawable.Drawable
import android.view.View

import com.brilatix.modules.splash.base.contract.BaseSplashContract
import com.brilatix.utils.themeprovider.ThemeProviderFactory

class LogoDrawableCallback(
    private val themeProvider: ThemeProviderFactory,
    private val presenter: BaseSplashPresenter<BaseSplashContract.View>,
    private val sharedElements: Map<View, String>,
    private val deeplinkParams: String?,
    private val isFirstLoad: Boolean
) : Function1<Drawable?, Unit> {

    override fun invoke(drawable: Drawable?) {
        themeProvider.getLogoBitmap(
            NullLogoBitmapCallback(
                presenter,
                sharedElements,
                deeplinkParams,
                isFirstLoad
            )
        )
    }
}
