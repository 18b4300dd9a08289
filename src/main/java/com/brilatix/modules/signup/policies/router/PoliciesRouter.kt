package com.brilatix.modules.signup.policies.router

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.webview.simple.view.SimpleWebViewActivity
import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment
import javax.inject.Inject

class PoliciesRouter @Inject constructor(private val fragment: PoliciesFragment) : PoliciesContract.Router {

    override fun openUrl(url: String, title: String?) {
        SimpleWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to url,
                SimpleWebViewFragment.ARGUMENT_TOOLBAR_TITLE to title
            )
        )
    }

    // An SSO account has its email confirmed by the identity provider; others verify it by code.
    // A verified account's sign-up steps leave the back stack, as after the code (EnterCodeRouter).
    override fun goToFinishSignUpScreen() {
        val next = if (fragment.fromSso) {
            fragment.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            CongratsFragment.newInstance(false)
        } else {
            val arguments = fragment.arguments
            VerifyAccountFragment.newInstance(
                (arguments?.getInt("registration_current_step") ?: 3) + 1,
                arguments?.getInt("registration_total_steps") ?: ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT
            )
        }
        fragment.navigateToFragment(next)
    }

    // Sign-up runs in its own activity above the sign-in screens: closing it goes back to them.
    override fun goToLogin(email: String?) = finish()

    override fun finish() {
        fragment.activity?.finish()
    }
}
