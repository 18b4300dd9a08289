/*
 * Moves the verify step forward to code entry with the email in the new fragment's arguments, back
 * by popping the parent manager's stack, or out by finishing the activity.
 */
package com.brilatix.modules.forgotpassword.verify.router

import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import javax.inject.Inject

class ForgotPasswordVerifyAccountRouter @Inject constructor(
    private val fragment: ForgotPasswordVerifyAccountFragment
) : ForgotPasswordVerifyAccountContract.Router {

    override fun goToEnterCode(email: String) =
        fragment.navigateToFragment(ForgotPasswordEnterCodeFragment.newInstance(email), emptyMap(), true)

    override fun navigateBack() {
        // Pops the top entry of the manager that holds this fragment. Nothing is popped if that
        // stack is empty.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
