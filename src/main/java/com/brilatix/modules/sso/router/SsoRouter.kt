/*
 * Routes the SSO sign-in screen to its next destination, always acting through the injected
 * fragment and its activity. Opening the authorization link starts the web view activity through a
 * caller-supplied result launcher, so any result arrives at that launcher's callback rather than
 * here. Sign-up starts another activity, default sign-in swaps in the password fragment, and the
 * splash route first clears the sign-in back stack.
 */
package com.brilatix.modules.sso.router

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.building.view.SignUpActivity
import com.brilatix.modules.splash.view.SplashFragment
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.webview.sso.view.SsoWebViewActivity
import android.content.Intent
import javax.inject.Inject

class SsoRouter @Inject constructor(private val fragment: SsoSignInFragment) : SsoContract.Router {

    override fun goToAuthorizationLink(
        urlToLoad: String?,
        redirectUrlToLoad: String?,
        activityResultCaller: ActivityResultLauncher<Intent>?
    ) {
        // Without a launcher nothing is opened, since the web view's result could not be delivered
        // anywhere.
        if (activityResultCaller != null) {
            // Both URLs may be null and are still stored under these literal keys as null values.
            val extras = bundleOf(
                "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD" to urlToLoad,
                "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD" to redirectUrlToLoad
            )
            val intent = SsoWebViewActivity.getIntent(fragment.activity, extras)
            activityResultCaller.launch(intent)
        }
    }

    override fun goToSignUp(
        email: String,
        buildings: List<SignupBuildingEntity>?,
        isInvited: Boolean,
        autoSignupSettingsEntity: UserInfoEntity?,
        ssoEnabled: Boolean,
        ssoTransactionUuid: String
    ) {
        // The argument order differs from this method's parameters: ssoEnabled and the transaction
        // UUID come before the auto-signup settings, which go last.
        SignUpActivity.navigate(fragment.activity, email, buildings, isInvited, ssoEnabled, ssoTransactionUuid, autoSignupSettingsEntity)
    }

    override fun goToDefaultSignIn(email: String) {
        // The password screen is built with the email already entered; the empty map and the true
        // flag are passed to navigateToFragment as they are.
        fragment.navigateToFragment(PasswordFragment.getInstance(email), emptyMap(), true)
    }

    override fun goToSplash(background: Bitmap?, logo: Bitmap?) {
        // Signed in: the sign-in screens leave the back stack, so back on the main screen never returns to them.
        fragment.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val splashFragment = SplashFragment.newInstance()
        // Either bitmap may be null; both are stored as Parcelables under these exact key strings.
        splashFragment.arguments = Bundle().apply {
            putParcelable("backroundBitmap", background)
            putParcelable("logoBitmap", logo)
        }
        // This navigation is requested after the back-stack pop, so the splash screen replaces the
        // cleared sign-in screens.
        fragment.navigateToFragment(splashFragment)
    }

    override fun finish() {
        // The safe call makes this a no-op when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }
}
