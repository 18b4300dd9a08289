/*
 * Builds Font Awesome icon drawables whose intrinsic size comes from a dimension resource. One
 * typeface is loaded lazily and shared by every drawable. Each drawable scales its glyph or circle
 * to the shorter side of its bounds.
 */
package com.brilatix.core.ui.fontsawesome

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.brilatix.core.R
import timber.log.Timber

/**
 * Icons drawn from the Font Awesome font: the string resource holds the glyph's character. Without
 * the font asset (or a glyph for the character) a filled circle in the same color stands in.
 */
object FontsAwesomeDrawable {

    private const val FONT_ASSET = "fonts/fa-light-300.ttf"

    @Volatile
    private var typeface: Typeface? = null

    /**
     * This stays true after a failed load, so a missing asset is tried and logged only once.
     */
    @Volatile
    private var typefaceLoaded = false

    fun getDrawable(context: Context, @StringRes iconRes: Int, @ColorInt color: Int): Drawable =
        GlyphDrawable(
            context.getString(iconRes),
            loadTypeface(context),
            color,
            context.resources.getDimensionPixelSize(R.dimen.fonts_awesome_icon_size)
        )

    private fun loadTypeface(context: Context): Typeface? {
        if (!typefaceLoaded) {
            // createFromAsset throws a RuntimeException for a missing or unreadable asset. The
            // caught failure leaves the typeface null, and drawables then use the circle.
            typeface = try {
                Typeface.createFromAsset(context.assets, FONT_ASSET)
            } catch (e: RuntimeException) {
                Timber.w(e, "Font Awesome font not bundled")
                null
            }
            typefaceLoaded = true
        }
        return typeface
    }

    private class GlyphDrawable(
        private val glyph: String,
        typeface: Typeface?,
        @ColorInt color: Int,
        private val size: Int
    ) : Drawable() {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            this.typeface = typeface
            textAlign = Paint.Align.CENTER
        }

        /**
         * This is computed once, after paint has its typeface, so the check depends on that
         * declaration order.
         */
        private val hasGlyph = typeface != null && paint.hasGlyph(glyph)

        override fun draw(canvas: Canvas) {
            val area = bounds
            // Bounds of 48×32 give a side of 32, so the circle's diameter of 32 fits the shorter
            // axis.
            val side = minOf(area.width(), area.height()).toFloat()
            if (hasGlyph) {
                paint.textSize = side
                // Centers the glyph vertically around the middle of the bounds.
                val baseline = area.exactCenterY() - (paint.descent() + paint.ascent()) / 2
                // With an ascent of -30 and a descent of 8, (descent + ascent) / 2 is -11, so the
                // baseline lies 11 px below the center.
                canvas.drawText(glyph, area.exactCenterX(), baseline, paint)
            } else {
                canvas.drawCircle(area.exactCenterX(), area.exactCenterY(), side / 2, paint)
            }
        }

        /**
         * Both intrinsic sizes use the same dimension, so the drawable is square until bounds say
         * otherwise.
         */
        override fun getIntrinsicWidth(): Int = size

        override fun getIntrinsicHeight(): Int = size

        /**
         * Paint's alpha is part of its color, so the glyph and the circle both fade.
         */
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
            invalidateSelf()
        }

        /**
         * The result is translucent because antialiased edges and the space around the glyph stay
         * see-through.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
