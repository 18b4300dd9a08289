/*
 * Applies the three link helpers in turn to one TextView's text, each adding clickable spans over
 * part of it. linkTexts maps each span to the text it covers. That lets the test check both what
 * the user sees and which listener each span calls.
 */
package com.brilatix.utils.extensions

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * How a description's phone numbers, prefixed links and long links become tappable text.
 */
@RunWith(RobolectricTestRunner::class)
class LinkExtensionsTest {

    private val clicks = mutableListOf<String>()

    private fun listener(name: String) = View.OnClickListener { clicks += name }

    private fun TextView.linkTexts(): Map<String, ClickableSpan> {
        val spanned = text as Spanned
        // associateBy keeps the last span for a repeated text, so each link text in the sample is
        // distinct.
        return spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .associateBy { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) }
    }

    @Test
    fun linksAreShownAsTheDetailsAndPrefixFreeTextAndOpenTheirTarget() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.text = "Call tele:5551234 or 555-123-4567, see https://example.com/a/very/long/path"

        // The inner pair names the prefix to hide and the text to keep: tele: is removed and
        // 5551234 becomes the link.
        view.makeLinksWithPrefix(Pair(Pair("tele:", "5551234"), listener("tele")))
        view.makeLinks(Pair("555-123-4567", listener("phone")))
        // The long URL is replaced by the label View details, and that label becomes the span that
        // calls the web listener.
        makeLinksWithDetails(view, "View details", Pair("https://example.com/a/very/long/path", listener("web")))

        assertEquals("Call 5551234 or 555-123-4567, see View details", view.text.toString())
        val links = view.linkTexts()
        assertEquals(setOf("5551234", "555-123-4567", "View details"), links.keys)

        // Clicking in a different order from the one the links were added in shows that each span
        // calls its own listener.
        links.getValue("5551234").onClick(view)
        links.getValue("View details").onClick(view)
        links.getValue("555-123-4567").onClick(view)
        assertEquals(listOf("tele", "web", "phone"), clicks)
    }
}
