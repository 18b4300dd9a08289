/*
 * Hosts the payment WebView fragment and hands it the extras of the launching intent.
 */
package com.brilatix.modules.webview.payment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class PaymentWebViewActivity : BaseWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToFragment(PaymentWebViewFragment.newInstance(intent.extras))
    }

    companion object {
        /**
         * Does nothing when the context is null. Extras are attached only when data is given.
         */
        fun navigate(context: Context?, data: Bundle? = null) {
            context?.let {
                val intent = Intent(it, PaymentWebViewActivity::class.java)
                if (data != null) intent.putExtras(data)
                it.startActivity(intent)
            }
        }
    }
}
