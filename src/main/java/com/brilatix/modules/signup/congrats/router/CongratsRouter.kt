package com.brilatix.modules.signup.congrats.router

import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import javax.inject.Inject

class CongratsRouter @Inject constructor(
    private val fragment: CongratsFragment,
    private val sharedPreferences: SharedPreferences
) : CongratsContract.Router {

    override fun goToSplash() {
        // The app's launcher starts over from the splash in a fresh task, which also closes the
        // sign-up activity when the flow ran there.
        fragment.activity?.let { activity ->
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { intent ->
                activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            activity.finish()
        }
    }

    // The password-reset screens leave the back stack: back on the sign-in screen never returns to them.
    override fun goToLogin() {
        fragment.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val email = sharedPreferences.getString("signin_email", null)
        fragment.navigateToFragment(
            if (email.isNullOrEmpty()) EmailFragment.newInstance() else PasswordFragment.getInstance(email)
        )
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
