package com.brilatix.modules.webview.payment.webinterface

import android.webkit.JavascriptInterface
import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.google.gson.Gson
import timber.log.Timber

/**
 * What the add-card page calls once the provider has tokenized the card: postMessage with
 * {"token": "..."}. Registered on the web view as NAME.
 */
class PaymentWebAppInterface(private val onCard: (PaymentCardScript) -> Unit) {

    @JavascriptInterface
    fun postMessage(data: String?) {
        val script = try {
            Gson().fromJson(data, PaymentCardScript::class.java)
        } catch (e: Exception) {
            Timber.e(e, "payment card message")
            null
        }
        script?.takeIf { !it.token.isNullOrBlank() }?.let(onCard)
    }

    companion object {
        const val NAME = "Android"
    }
}
