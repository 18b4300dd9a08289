/*
 * Hosts the forum list. navigate starts this activity and does nothing for a null caller. onCreate
 * adds a new CommunityForumFragment only on a fresh start, so recreation with saved state does not
 * request the screen a second time.
 */
package com.brilatix.modules.communityforum.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class CommunityForumActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            navigateToFragment(CommunityForumFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, CommunityForumActivity::class.java))
        }
    }
}
