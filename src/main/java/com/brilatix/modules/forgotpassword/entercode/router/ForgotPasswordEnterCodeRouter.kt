package com.brilatix.modules.forgotpassword.entercode.router

import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import javax.inject.Inject

class ForgotPasswordEnterCodeRouter @Inject constructor(
    private val fragment: ForgotPasswordEnterCodeFragment
) : ForgotPasswordEnterCodeContract.Router {

    // The code is checked by the server together with the new password on the next screen.
    override fun navigateToPasswordScreen(email: String, code: Int) =
        fragment.navigateToFragment(ResetPasswordFragment.newInstance(email, code), emptyMap(), true)

    override fun finish() {
        fragment.activity?.finish()
    }
}
