/*
 * Starts loading the splash logo from a segment logo image URL. The full URL comes from the
 * default_image_url_builder string resource, with that URL as its argument. One
 * ThemeProviderFactory, built from the context and the theme entity, is shared by two callbacks
 * handed to loadImageAsBitmap. ThemeLogoBitmapCallback takes a loaded bitmap and
 * LogoDrawableCallback takes a drawable. Once the provider calls back, each one ends in
 * presenter.loadContent: the first with the loaded bitmap, the second with none.
 */
package com.brilatix.modules.splash.base.presenter

import android.content.Context
import android.view.View

import com.brilatix.R
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.splash.base.contract.BaseSplashContract
import com.brilatix.utils.extensions.GeneralExtensionsLoadThemeImagesCallback
import com.brilatix.utils.themeprovider.ThemeProviderFactory

class ThemeImageUrlCallback(
    private val context: Context,
    private val themeEntity: ThemeEntity,
    private val presenter: BaseSplashPresenter<BaseSplashContract.View>,
    private val sharedElements: Map<View, String>,
    private val deeplinkParams: String?,
    private val isFirstLoad: Boolean
) : Function1<String, Unit> {

    override fun invoke(segmentLogoImageUrl: String) {

        val themeProvider = ThemeProviderFactory(context, themeEntity)
        context.loadImageAsBitmap(
            context.resources.getString(
                R.string.default_image_url_builder,
                segmentLogoImageUrl
            ),
            GeneralExtensionsLoadThemeImagesCallback(),
            ThemeLogoBitmapCallback(
                themeProvider,
                presenter,
                sharedElements,
                deeplinkParams,
                isFirstLoad
            ), LogoDrawableCallback(
                themeProvider,
                presenter,
                sharedElements,
                deeplinkParams,
                isFirstLoad
            )
        )
    }
}
