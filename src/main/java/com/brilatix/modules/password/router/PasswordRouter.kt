package com.brilatix.modules.password.router

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.splash.view.SplashFragment
import javax.inject.Inject

class PasswordRouter @Inject constructor(private val fragment: PasswordFragment) : PasswordContract.Router {

    override fun navigateBack() {
        fragment.parentFragmentManager.popBackStack()
    }

    // The reset code has already been requested; back returns to the password screen.
    override fun openVerifyAccount(email: String) =
        fragment.navigateToFragment(ForgotPasswordVerifyAccountFragment.newInstance(email), emptyMap(), true)

    // Signed in: the splash runs again with the new token and opens the main screen. The sign-in
    // screens leave the back stack, so back on the main screen never returns to them.
    override fun openMain(background: Bitmap?, logo: Bitmap?) {
        fragment.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val splashFragment = SplashFragment.newInstance()
        splashFragment.arguments = Bundle().apply {
            putParcelable("backroundBitmap", background)
            putParcelable("logoBitmap", logo)
        }
        fragment.navigateToFragment(splashFragment)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
