/*
 * getIntent packs the page to open and the success URL into extras, and on first creation onCreate
 * gives those extras to a new SsoAuthFragment as its arguments, so both values reach the fragment
 * under the same keys.
 */
package com.brilatix.orderahead.modules.ssoauth.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.modules.webview.view.BaseWebViewFragment

/**
 * Hosts the provider sign-in; its result is RESULT_OK once the sign-in reached the success URL.
 */
class SsoAuthActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the restored fragment is kept, so none is added a second time.
        if (savedInstanceState == null) {
            navigateToFragment(SsoAuthFragment.newInstance(intent?.extras))
        }
    }

    companion object {
        /**
         * Either URL may be null and is then stored as a null extra.
         */
        fun getIntent(context: Context?, authUrl: String?, successUrl: String?): Intent =
            Intent(context, SsoAuthActivity::class.java).putExtras(
                bundleOf(
                    BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to authUrl,
                    SsoAuthFragment.ARGUMENT_SUCCESS_URL to successUrl
                )
            )
    }
}
