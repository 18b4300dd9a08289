/*
 * Hosts the combined web view screen. A caller starts it through navigate with an optional bundle,
 * and onCreate hands those extras unchanged to the fragment as its arguments.
 */
package com.brilatix.modules.webview.combined.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class CombinedWebViewActivity : BaseWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        navigateToFragment(CombinedWebViewFragment.newInstance(extras))
    }

    companion object {
        fun navigate(context: Context?, bundle: Bundle? = null) {
            // No activity starts when context is null.
            context?.let {
                val intent = Intent(it, CombinedWebViewActivity::class.java)
                bundle?.let { b -> intent.putExtras(b) }
                it.startActivity(intent)
            }
        }
    }

}
