/*
 * Carries the building step's router calls out as fragment navigation. Moving on opens the account
 * step with the given sign-up data, flags and step counters, and leaving finishes the host
 * activity.
 */
package com.brilatix.modules.signup.building.router

import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.view.SelectBuildingFragment
import javax.inject.Inject

class SelectBuildingRouter @Inject constructor(private val fragment: SelectBuildingFragment) : SelectBuildingContract.Router {

    /**
     * Passes only the new fragment to navigateToFragment, with no extra map or flag.
     */
    override fun goToCreateAccount(
        signUpEntity: SignUpEntity,
        isSignUpFromDeepLink: Boolean,
        ssoTransactionUuid: String,
        stepNumber: Int,
        totalSignupSteps: Int
    ) = fragment.navigateToFragment(
        CreateAccountFragment.newInstance(signUpEntity, isSignUpFromDeepLink, ssoTransactionUuid, stepNumber, totalSignupSteps)
    )

    // Sign-up runs in its own activity above the sign-in screens: closing it goes back to them.
    override fun goToLogin(email: String?) = finish()

    /**
     * Does nothing when the fragment is detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
