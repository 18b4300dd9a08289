/*
 * Navigation for the password screen through the fragment it was built with: navigateBack pops the
 * parent fragment manager when its back stack has entries, and with an empty stack finishes the
 * host activity.
 */
package com.brilatix.modules.updatepassword.router

import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import javax.inject.Inject

class UpdatePasswordRouter @Inject constructor(private val fragment: UpdatePasswordFragment) : UpdatePasswordContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * Returns to the screen that opened this one (settings or profile).
     */
    override fun navigateBack() {
        val fragmentManager = fragment.parentFragmentManager
        if (fragmentManager.backStackEntryCount > 0) fragmentManager.popBackStack() else finish()
    }
}
