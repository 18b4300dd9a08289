/*
 * Carries out the reset-password screen's navigation for the presenter, using the injected
 * fragment for each move: finishing its host activity, replacing the screen with the congrats
 * fragment, or opening a URL in the combined web view activity.
 */
package com.brilatix.modules.forgotpassword.password.router

import androidx.core.os.bundleOf
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class ResetPasswordRouter @Inject constructor(
    @JvmField val fragment: ResetPasswordFragment
) : ResetPasswordContract.Router {

    override fun finish() {
        // If the fragment is detached, activity is null and nothing happens.
        fragment.activity?.finish()
    }

    override fun goToCongratsScreen() {
        fragment.navigateToFragment(CongratsFragment.newInstance(true), emptyMap(), true)
    }

    override fun openUrl(url: String) {
        // The URL is passed in a bundle under this literal string key.
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url))
    }
}
