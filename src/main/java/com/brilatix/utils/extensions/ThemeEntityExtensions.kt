/*
 * Loads the theme's header image and building logo one after the other and passes both to
 * presenterMethod as (background, logo). loadThemeImagesForSplash fetches the header first, then
 * calls loadBuildingLogo with that bitmap, or with null if the header fails, so the logo is
 * attempted either way. A null theme or a missing URL skips that fetch and passes null in its
 * slot.
 */
package com.brilatix.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import com.brilatix.R
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.entities.theme.ThemeEntity

fun ThemeEntity?.loadBuildingLogo(
    context: Context,
    backgroundBitmap: Bitmap?,
    presenterMethod: (Bitmap?, Bitmap?) -> Unit
) {
    // The first lambda does nothing; a failed logo load still reports the background it was given.
    this?.buildingLogoUrl
        ?.runNotEmpty { url ->
            context.loadImageAsBitmap(
                context.resources.getString(R.string.default_image_url_builder, url),
                {},
                { buildingLogo -> presenterMethod(backgroundBitmap, buildingLogo) },
                { presenterMethod(backgroundBitmap, null) }
            )
        } ?: presenterMethod(backgroundBitmap, null)
}

fun ThemeEntity?.loadThemeImagesForSplash(
    context: Context,
    presenterMethod: (Bitmap?, Bitmap?) -> Unit
) {
    // When this is null, presenterMethod(null, null) runs at once.
    this?.homeHeaderImageUrl?.runNotEmpty { url ->
        context.loadImageAsBitmap(
            context.resources.getString(R.string.default_image_url_builder, url),
            {},
            { headerImage -> this@loadThemeImagesForSplash.loadBuildingLogo(context, headerImage, presenterMethod) },
            { this@loadThemeImagesForSplash.loadBuildingLogo(context, null, presenterMethod) }
        )
    } ?: presenterMethod(null, null)

}
