package com.brilatix.utils.extensions

import android.graphics.drawable.Drawable

/**
 * The start-of-loading step of a theme image load: nothing is shown while the image loads.
 */
class GeneralExtensionsLoadThemeImagesCallback : Function1<Drawable?, Unit> {

    override fun invoke(placeholder: Drawable?) = Unit
}
