/*
 * Hosts the SDK web view. navigate starts this activity with optional extras, and onCreate passes
 * those extras as arguments to a new SdkWebViewFragment.
 */
package com.brilatix.modules.webview.sdk.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class SdkWebViewActivity : BaseWebViewActivity() {

    companion object {

        fun navigate(context: Context?, bundle: Bundle? = null) {
            // With a null context nothing is started.
            context?.let {
                val intent = Intent(context, SdkWebViewActivity::class.java)
                bundle?.let { intent.putExtras(bundle) }
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        navigateToFragment(SdkWebViewFragment.newInstance(intent.extras))
    }
}
