package com.brilatix.core.services

import androidx.annotation.DrawableRes

/**
 * Bundled icons that replace remote ones for some buildings; null when there is none for the name.
 */
interface GecinaIconsProvider {
    @DrawableRes
    fun getIcon(name: String): Int?
}
