/*
 * Hosts the simple web view fragment and gives other screens a way to open it with optional
 * extras.
 */
package com.brilatix.modules.webview.simple.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class SimpleWebViewActivity : BaseWebViewActivity() {
    companion object {
        /**
         * Does nothing when context is null; any given bundle becomes the intent's extras.
         */
        fun navigate(context: Context?, arguments: Bundle? = null) {
            context?.let {
                val intent = Intent(it, SimpleWebViewActivity::class.java)
                arguments?.let { params -> intent.putExtras(params) }
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent extras become the fragment's arguments, carrying the toolbar title through.
        navigateToFragment(SimpleWebViewFragment.newInstance(intent.extras))
    }
}
