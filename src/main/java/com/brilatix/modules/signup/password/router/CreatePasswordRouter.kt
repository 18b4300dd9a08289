package com.brilatix.modules.signup.password.router

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.webview.simple.view.SimpleWebViewActivity
import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment
import javax.inject.Inject

class CreatePasswordRouter @Inject constructor(private val fragment: CreatePasswordFragment) : CreatePasswordContract.Router {

    // The account exists from here on, so back does not return to the password step.
    override fun goToPolicies(signUpEntity: SignUpEntity, fromSso: Boolean, nextStep: Int, totalSteps: Int) {
        fragment.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragment.navigateToFragment(PoliciesFragment.newInstance(signUpEntity, fromSso, "", nextStep, totalSteps))
    }

    override fun openUrl(url: String, title: String?) {
        SimpleWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to url,
                SimpleWebViewFragment.ARGUMENT_TOOLBAR_TITLE to title
            )
        )
    }

    // Sign-up runs in its own activity above the sign-in screens: closing it goes back to them.
    override fun goToLogin(email: String?) = finish()

    override fun finish() {
        fragment.activity?.finish()
    }
}
