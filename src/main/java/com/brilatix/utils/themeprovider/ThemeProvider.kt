package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.Space
import androidx.annotation.ColorInt
import com.brilatix.entities.theme.ThemeEntity

/**
 * How one home screen template draws a building theme: header, logos, utility tiles and the
 * colors of the collapsed toolbar. A null collapsed color means the template sets none.
 */
abstract class ThemeProvider(private val context: Context, themeEntity: ThemeEntity) {

    /**
     * Alpha (0–255) of the icon color laid over the portfolio logo at its top edge.
     */
    protected val abovePortfolioDrawableTransparency: Int = 0x80

    abstract fun isNeedChangeToolbar(): Boolean

    abstract fun setLogoDrawable(view: ImageView, viewSpace: Space, bitmap: Bitmap?)

    abstract fun getLogoBitmap(action: (logoBitmap: Bitmap?) -> Unit)

    abstract fun setHeaderBackground(view: ImageView)

    abstract fun setPortfolioLogoDrawable(view: ImageView)

    abstract fun getUtilityBackgroundDrawable(): Drawable

    abstract fun getCollapsedColorsForLogo(): Pair<Int?, Int?>

    abstract fun getCollapsedColorsForIcons(): Pair<Int?, Int?>

    @ColorInt
    abstract fun getUtilityIconColor(): Int

    /**
     * Hands the loaded logo on as a drawable for the header.
     */
    protected fun Bitmap.generateColorPalette(action: (Drawable) -> Unit) {
        action(BitmapDrawable(context.resources, this))
    }
}
