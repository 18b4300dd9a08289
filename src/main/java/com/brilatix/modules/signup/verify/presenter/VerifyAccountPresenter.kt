package com.brilatix.modules.signup.verify.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

/**
 * The new account's code has been emailed on registration; this screen tells the user so and moves
 * on to the code entry.
 */
class VerifyAccountPresenter @Inject constructor(
    private val router: VerifyAccountContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences
) : VerifyAccountContract.Presenter {

    private var view: VerifyAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as VerifyAccountContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let { keys -> localizationProvider.getValues(keys) { view?.setLocalization(it) } }
    }

    override fun handleNextClick(currentStep: Int, totalSteps: Int) = router.goToEnterCode(currentStep, totalSteps)

    override fun handleNavigationBack() {
        // As on the other sign-up steps, leaving drops the new session before going to sign-in.
        tokenProvider.token = ""
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }
}
