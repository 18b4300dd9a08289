/*
 * Hosts one view-all screen chosen by a serialized ViewAllType extra; a missing or unreadable
 * extra falls back to MODULES, and all intent extras also become the fragment's arguments.
 */
package com.brilatix.modules.viewall.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

/**
 * Hosts a view-all screen; the type extra says which one.
 */
class ViewAllActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the restored fragment is kept instead of adding
        // a second one.
        if (savedInstanceState == null) {
            when (intent?.getSerializableExtra(EXTRA_TYPE) as? ViewAllType ?: ViewAllType.MODULES) {
                ViewAllType.MODULES -> navigateToFragment(ViewAllModulesFragment().apply { arguments = intent?.extras })
            }
        }
    }

    companion object {
        private const val EXTRA_TYPE = "view_all_type"

        fun navigate(activity: Activity?, type: ViewAllType, bundle: Bundle? = null) {
            activity?.let {
                val intent = Intent(it, ViewAllActivity::class.java)
                // Caller extras are copied first, so the type extra overrides any entry with its
                // key.
                bundle?.let { extras -> intent.putExtras(extras) }
                intent.putExtra(EXTRA_TYPE, type)
                it.startActivity(intent)
            }
        }
    }
}
