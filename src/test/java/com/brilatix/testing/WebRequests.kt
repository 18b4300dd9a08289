package com.brilatix.testing

import android.net.Uri
import android.webkit.WebResourceRequest

/** A main-frame GET of the given address that the user's tap started, as a web view client receives it. */
fun webRequest(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
