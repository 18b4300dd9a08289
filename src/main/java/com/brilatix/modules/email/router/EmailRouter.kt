package com.brilatix.modules.email.router

import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.building.view.SignUpActivity
import com.brilatix.modules.sso.view.SsoSignInFragment
import javax.inject.Inject

class EmailRouter @Inject constructor(private val fragment: EmailFragment) : EmailContract.Router {

    // Password and SSO screens go on the back stack, so back returns to the email step.
    override fun goToPassword(email: String) =
        fragment.navigateToFragment(PasswordFragment.getInstance(email), emptyMap(), true)

    // isUser is the presenter's "a building admits this new address" (validate-email 200): that user
    // creates an account through SSO; an existing account (403) signs in.
    override fun goToSsoSignIn(email: String, isUser: Boolean) =
        fragment.navigateToFragment(SsoSignInFragment.newInstance(email, isUser), emptyMap(), true)

    override fun goToSignUp(email: String, buildings: List<SignupBuildingEntity>, isRejected: Boolean) =
        SignUpActivity.navigate(fragment.activity, email, buildings, isRejected)

    override fun finish() {
        fragment.activity?.finish()
    }
}
