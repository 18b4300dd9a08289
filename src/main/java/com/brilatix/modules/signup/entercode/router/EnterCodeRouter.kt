package com.brilatix.modules.signup.entercode.router

import androidx.fragment.app.FragmentManager
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import javax.inject.Inject

class EnterCodeRouter @Inject constructor(private val fragment: EnterCodeFragment) : EnterCodeContract.Router {

    // The account is verified: the sign-up congratulations screen, not the password-reset one.
    // The flag keeps the splash from asking for the code again while the cached profile is unconfirmed;
    // it is this account's, dropped when it signs out or another account registers (AuthRepositoryImpl).
    // The sign-up steps leave the back stack, so back on the congratulations screen never draws them again.
    override fun navigateToCongratsScreen() {
        fragment.sharedPreferences.edit().putBoolean(ConstantsKt.FLAG_VERIFIED_CODE, true).apply()
        fragment.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragment.navigateToFragment(CongratsFragment.newInstance(false))
    }

    // The session is dropped before this call, so sign-in starts again at the email step.
    override fun goToLogin(email: String?) =
        fragment.navigateToFragment(EmailFragment.newInstance())

    override fun finish() {
        fragment.activity?.finish()
    }
}
