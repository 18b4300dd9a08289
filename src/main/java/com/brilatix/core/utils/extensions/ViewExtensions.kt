package com.brilatix.core.utils.extensions

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import com.brilatix.core.services.FontsProvider
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * VISIBLE when true, GONE when false.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setViewVisible")
fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}

fun TextView.applyTypeface(typeface: Typeface) {
    this.typeface = typeface
}

/**
 * Sets the typeface on every text view given; a null typeface (no custom font) changes nothing.
 */
fun Typeface?.applyToViews(vararg views: View?) {
    val typeface = this ?: return
    views.forEach { (it as? TextView)?.typeface = typeface }
}

@JvmName("applyTypefaceToViews")
fun applyToViews(typeface: Typeface?, vararg views: View?) = typeface.applyToViews(*views)

/**
 * The custom header font for the expanded and the collapsed title.
 */
fun FontsProvider.applyToCollapsingToolbar(collapsingToolbarLayout: CollapsingToolbarLayout?) {
    val font = headerFont ?: return
    collapsingToolbarLayout?.setExpandedTitleTypeface(font)
    collapsingToolbarLayout?.setCollapsedTitleTypeface(font)
}

@JvmName("applyFontsToCollapsingToolbar")
fun applyToCollapsingToolbar(fontsProvider: FontsProvider, collapsingToolbarLayout: CollapsingToolbarLayout?) =
    fontsProvider.applyToCollapsingToolbar(collapsingToolbarLayout)

/**
 * Applies the typeface to the dialog's message and buttons once it is shown (they exist only then).
 */
fun applyToDialog(typeface: Typeface?, dialog: Dialog) {
    if (typeface == null) return
    dialog.setOnShowListener {
        typeface.applyToViews(
            dialog.findViewById(android.R.id.message),
            dialog.findViewById(android.R.id.button1),
            dialog.findViewById(android.R.id.button2),
            dialog.findViewById(android.R.id.button3)
        )
    }
}

fun @receiver:ColorInt Int.setColorToViews(vararg views: View?) {
    views.forEach { (it as? TextView)?.setTextColor(this) }
}

@JvmName("setTextColorToViews")
fun setColorToViews(@ColorInt color: Int, vararg views: View?) = color.setColorToViews(*views)

/**
 * Text and check mark in the default color, switching to checkedColor when the view is checked.
 */
fun setColorToCheckedTextViews(@ColorInt defaultColor: Int, views: Array<out CheckedTextView?>, @ColorInt checkedColor: Int) {
    val colors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checkedColor, defaultColor)
    )
    views.forEach { view ->
        view?.setTextColor(colors)
        view?.checkMarkTintList = colors
    }
}

@JvmName("setColorToCheckedTextViewsOf")
fun setColorToCheckedTextViews(@ColorInt defaultColor: Int, vararg views: CheckedTextView?, @ColorInt checkedColor: Int) =
    setColorToCheckedTextViews(defaultColor, views, checkedColor)

/**
 * Shows the hint at its own text size, which may differ from the typed text's size.
 */
fun TextView.setHintSpannableString(hint: String, @DimenRes textSizeRes: Int) {
    val spannable = SpannableString(hint)
    spannable.setSpan(
        AbsoluteSizeSpan(resources.getDimensionPixelSize(textSizeRes)),
        0,
        hint.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.hint = spannable
}

/**
 * Runs the action when the keyboard sends the given IME action (for example IME_ACTION_DONE).
 */
fun TextView.onSubmit(imeAction: Int = EditorInfo.IME_ACTION_DONE, action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeAction) {
            action()
            true
        } else {
            false
        }
    }
}

/**
 * Makes the first occurrence of text a link that runs onClick; when text does not occur the string
 * stays as it is. The TextView showing it needs LinkMovementMethod.
 */
fun SpannableString.setSpannableText(text: String, onClick: () -> Unit) {
    val start = indexOf(text)
    if (text.isEmpty() || start < 0) return
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * The view with its transition name, as shared elements are passed to the navigation.
 */
fun View.toTransitionPair(): Pair<View, String> = this to ViewCompat.getTransitionName(this).orEmpty()
