package com.brilatix.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.brilatix.R
import kotlin.math.ceil

/**
 * A text drawn as a logo: one line in bold, its intrinsic size that of the text, so it can be
 * shown in an ImageView or turned into a bitmap. Callers tint it with a color filter.
 */
class TextDrawable(context: Context, text: String?) : Drawable() {

    private val text: String = text.orEmpty()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        typeface = Typeface.DEFAULT_BOLD
        textSize = context.resources.getDimension(R.dimen.text_logo_size)
        textAlign = Paint.Align.CENTER
    }

    // At least one pixel each way, so an empty text still makes a (blank) bitmap.
    private val textWidth = maxOf(1, ceil(paint.measureText(this.text)).toInt())
    private val textHeight = maxOf(1, ceil(paint.fontMetrics.let { it.descent - it.ascent }).toInt())

    override fun draw(canvas: Canvas) {
        val area = bounds
        // The baseline puts the text's vertical middle at the middle of the bounds.
        val baseline = area.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, area.exactCenterX(), baseline, paint)
    }

    override fun getIntrinsicWidth(): Int = textWidth

    override fun getIntrinsicHeight(): Int = textHeight

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
