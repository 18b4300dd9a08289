package com.brilatix.utils.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Every occurrence of each text in the view's current text becomes a link to its listener. Spans
 * already on the text stay.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val text = SpannableStringBuilder(this.text)
    links.forEach { (linkText, listener) -> text.linkAll(linkText, linkText, listener) }
    showLinks(text)
}

@JvmName("makeLinksIn")
fun makeLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) =
    textView.makeLinks(*links)

/**
 * Each (prefix, value) pair, written as prefix + value in the text ("tele:5551234"), is shown as
 * the value alone and links to its listener.
 */
fun TextView.makeLinksWithPrefix(vararg links: Pair<Pair<String, String>, View.OnClickListener>) {
    val text = SpannableStringBuilder(this.text)
    links.forEach { (prefixed, listener) ->
        val (prefix, value) = prefixed
        text.linkAll(prefix + value, value, listener)
    }
    showLinks(text)
}

@JvmName("makeLinksWithPrefixIn")
fun makeLinksWithPrefix(textView: TextView, vararg links: Pair<Pair<String, String>, View.OnClickListener>) =
    textView.makeLinksWithPrefix(*links)

/**
 * Each link text (a long URL or address) is replaced by the details label, which links to its
 * listener.
 */
fun TextView.makeLinksWithDetails(details: String, vararg links: Pair<String, View.OnClickListener>) {
    val text = SpannableStringBuilder(this.text)
    links.forEach { (linkText, listener) -> text.linkAll(linkText, details, listener) }
    showLinks(text)
}

@JvmName("makeLinksWithDetailsIn")
fun makeLinksWithDetails(textView: TextView, details: String, vararg links: Pair<String, View.OnClickListener>) =
    textView.makeLinksWithDetails(details, *links)

/**
 * Replaces every occurrence of [target] by [shown] and links the shown text. An empty target
 * changes nothing.
 */
private fun SpannableStringBuilder.linkAll(target: String, shown: String, listener: View.OnClickListener) {
    if (target.isEmpty()) return
    var start = indexOf(target)
    while (start >= 0) {
        replace(start, start + target.length, shown)
        setSpan(ListenerSpan(listener), start, start + shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(target, start + shown.length)
    }
}

private fun TextView.showLinks(text: CharSequence) {
    setText(text, TextView.BufferType.SPANNABLE)
    movementMethod = LinkMovementMethod.getInstance()
}

private class ListenerSpan(private val listener: View.OnClickListener) : ClickableSpan() {

    override fun onClick(widget: View) = listener.onClick(widget)
}

/**
 * A divider between the items, along the list's orientation. The list keeps one divider however
 * often it is called.
 */
fun RecyclerView.addDividerItemDecoration() {
    if (itemDecorationCount > 0) return
    val orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
    addItemDecoration(DividerItemDecoration(context, orientation))
}
