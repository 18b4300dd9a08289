/*
 * Carries the account step's router calls out as fragment navigation. Moving on opens the password
 * step, or the policies step when an SSO transaction UUID is given, and each is handed the sign-up
 * data and step counters. Going to sign-in and finishing both close the host activity.
 */
package com.brilatix.modules.signup.account.router

import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import javax.inject.Inject

class CreateAccountRouter @Inject constructor(private val fragment: CreateAccountFragment) : CreateAccountContract.Router {

    /**
     * Passes a literal false in the slot where goToPolicies passes true, together with its SSO
     * transaction UUID.
     */
    override fun goToCreatePassword(signUpEntity: SignUpEntity, nextStep: Int, totalSteps: Int) =
        fragment.navigateToFragment(CreatePasswordFragment.newInstance(signUpEntity, false, nextStep, totalSteps), emptyMap(), true)

    override fun goToPolicies(signUpEntity: SignUpEntity, ssoTransactionUuid: String, nextStep: Int, totalSteps: Int) =
        fragment.navigateToFragment(PoliciesFragment.newInstance(signUpEntity, true, ssoTransactionUuid, nextStep, totalSteps), emptyMap(), true)

    // Sign-up runs in its own activity above the sign-in screens: closing it goes back to them.
    override fun goToLogin(email: String?) = finish()

    /**
     * When the fragment is no longer attached, activity is null and nothing happens.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
