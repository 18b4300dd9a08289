/*
 * Turns profile actions into navigation from the hosting fragment. Buildings, payments and the
 * forum open their own activities, and the password change goes through the fragment's
 * navigateToFragment. The phone row opens the dialer, and logout restarts the app.
 */
package com.brilatix.modules.profile.router

import android.content.Intent
import android.net.Uri
import com.brilatix.modules.buildings.view.BuildingsActivity
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import javax.inject.Inject

class ProfileRouter @Inject constructor(private val fragment: ProfileFragment) : ProfileContract.Router {

    /**
     * Does nothing once the fragment is detached and its activity is null.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openMyBuildings() = BuildingsActivity.navigate(fragment.activity)

    override fun openPayments() = PaymentsActivity.navigate(fragment.activity)

    override fun openUpdatePassword() =
        fragment.navigateToFragment(UpdatePasswordFragment.newInstance(), emptyMap(), true)

    override fun openCommunityForum() = CommunityForumActivity.navigate(fragment.activity)

    /**
     * The dialer opens with the user's phone number filled in.
     */
    override fun openPhone() {
        // With no number stored, the dialer receives a bare tel: URI.
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.phoneNumber.orEmpty())))
    }

    override fun openAuthorization() {
        // The app starts over from its launcher screen, which finds nobody signed in.
        val activity = fragment.requireActivity()
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so back
        // cannot return to the signed-in screens. If there is no launch intent, only the current
        // activity finishes.
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(it)
        }
        activity.finish()
    }
}
