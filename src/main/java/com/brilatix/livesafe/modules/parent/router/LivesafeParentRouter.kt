/*
 * Navigation for the parent screen: finish closes the hosting activity, and openTakeAction fills
 * the parent's own container.
 */
package com.brilatix.livesafe.modules.parent.router

import com.brilatix.R
import com.brilatix.livesafe.modules.action.view.TakeActionFragment
import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment
import javax.inject.Inject

class LivesafeParentRouter @Inject constructor(
    private val fragment: LivesafeParentFragment
) : LivesafeParentContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * The first screen of the parent's own stack; the screens opened from it stack above it.
     */
    override fun openTakeAction(organizationName: String) {
        // There is no back-stack entry, so back cannot pop this screen and leave the container
        // empty. Allowing state loss lets the commit run even if the load finishes after state was
        // saved, where commit would throw.
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.livesafe_container, TakeActionFragment.newInstance(organizationName))
            .commitAllowingStateLoss()
    }
}
