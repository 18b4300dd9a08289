/*
 * Hosts the language picker fragment. navigate starts this activity from the given activity and
 * does nothing when that activity is null.
 */
package com.brilatix.modules.languagepicker.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class LanguagesActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation, so a recreated activity keeps its restored
        // fragment instead of adding a second one.
        if (savedInstanceState == null) {
            navigateToFragment(LanguagesFragment.getInstance())
        }
    }

    companion object {
        fun navigate(sourceActivity: Activity?) {
            sourceActivity?.run {
                startActivity(Intent(this, LanguagesActivity::class.java))
            }
        }
    }
}
