package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.Space
import androidx.annotation.ColorInt
import com.brilatix.R
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.utils.extensions.loadBuildingLogo

/**
 * Picks the home screen template of a theme by its templateName ("second" draws the plain white
 * header; any other name, or none, the image header of the third template) and answers for it.
 * Collapsed toolbar colors never come back empty: a logo color the template leaves unset takes
 * the icon color of the same state, and an unset icon color the theme's utility icon color.
 */
class ThemeProviderFactory(private val context: Context, private val themeEntity: ThemeEntity) {

    private val provider: ThemeProvider =
        if (TEMPLATE_SECOND.equals(themeEntity.templateName, ignoreCase = true)) {
            ThemeProviderSecond(context, themeEntity)
        } else {
            ThemeProviderThird(context, themeEntity)
        }

    fun isNeedChangeToolbar(): Boolean = provider.isNeedChangeToolbar()

    fun setLogoDrawable(view: ImageView, viewSpace: Space, bitmap: Bitmap?) =
        provider.setLogoDrawable(view, viewSpace, bitmap)

    fun getLogoBitmap(action: (logoBitmap: Bitmap?) -> Unit) = provider.getLogoBitmap(action)

    fun setHeaderBackground(view: ImageView) = provider.setHeaderBackground(view)

    fun setPortfolioLogoDrawable(view: ImageView) = provider.setPortfolioLogoDrawable(view)

    fun getUtilityBackgroundDrawable(): Drawable = provider.getUtilityBackgroundDrawable()

    @ColorInt
    fun getUtilityIconColor(): Int = provider.getUtilityIconColor()

    /**
     * Expanded and collapsed color of the toolbar icons.
     */
    fun getCollapsedColorsForIcons(): Pair<Int, Int> {
        val (expanded, collapsed) = provider.getCollapsedColorsForIcons()
        val iconColor by lazy { getUtilityIconColor() }
        return Pair(expanded ?: iconColor, collapsed ?: iconColor)
    }

    /**
     * Expanded and collapsed color of the building logo.
     */
    fun getCollapsedColorsForLogo(): Pair<Int, Int> {
        val (expanded, collapsed) = provider.getCollapsedColorsForLogo()
        val icons by lazy { getCollapsedColorsForIcons() }
        return Pair(expanded ?: icons.first, collapsed ?: icons.second)
    }

    /**
     * The utility tile background of Gecina buildings: a flat tile in the theme's secondary color,
     * else its primary color, else white. A color that can't be read counts as unset.
     */
    fun getUtilityBackgroundDrawableGecina(): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(
            themeEntity.secondaryColor.toColorOrNull()
                ?: themeEntity.primaryColor.toColorOrNull()
                ?: Color.WHITE
        )
        cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
    }

    /**
     * Loads the theme's building logo and passes it on together with the given header image.
     */
    fun loadBuildingLogo(backgroundBitmap: Bitmap?, callback: (Bitmap?, Bitmap?) -> Unit) =
        themeEntity.loadBuildingLogo(context, backgroundBitmap, callback)

    private fun String?.toColorOrNull(): Int? =
        if (isNullOrBlank()) null else try {
            Color.parseColor(this)
        } catch (e: IllegalArgumentException) {
            null
        }

    companion object {
        const val TEMPLATE_SECOND = "second"
    }
}
