package com.brilatix.modules.signup.verify.router

import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import javax.inject.Inject

class VerifyAccountRouter @Inject constructor(private val fragment: VerifyAccountFragment) : VerifyAccountContract.Router {

    override fun goToEnterCode(currentStep: Int, totalSteps: Int) =
        fragment.navigateToFragment(EnterCodeFragment.newInstance(false, currentStep, totalSteps), emptyMap(), true)

    // Sign-up runs in its own activity above the sign-in screens: closing it goes back to them.
    override fun goToLogin(email: String?) = finish()

    override fun finish() {
        fragment.activity?.finish()
    }
}
