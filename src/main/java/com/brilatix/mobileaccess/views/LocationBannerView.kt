package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.brilatix.core.utils.extensions.applyToViews

/**
 * Banner asking for the location access the readers need in the background: a title and a
 * subtitle on the brand color; a tap runs the action given to setup.
 */
class LocationBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val subTitle = TextView(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        title.setTypeface(title.typeface, Typeface.BOLD)
        addView(title)
        addView(subTitle)
    }

    fun setup(@ColorInt color: Int, onClick: () -> Unit) {
        setBackgroundColor(color)
        title.setTextColor(Color.WHITE)
        subTitle.setTextColor(Color.WHITE)
        setOnClickListener { onClick() }
    }

    fun setTitleText(text: String?) {
        title.text = text
    }

    fun setSubTitleText(text: String?) {
        subTitle.text = text
    }

    // A null typeface (no custom font) keeps the default.
    fun setFont(typeface: Typeface?) = applyToViews(typeface, title, subTitle)
}
