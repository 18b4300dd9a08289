/*
 * Keeps the bound view only between bindView and unbindView, and once the view is created, loads
 * localized strings for its keys. Next goes to policies for SSO and to password creation
 * otherwise. Back clears the token and the SSO flag, then opens login with the stored sign-in
 * email.
 */
package com.brilatix.modules.signup.account.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class CreateAccountPresenter @Inject constructor(
    private val router: CreateAccountContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences
) : CreateAccountContract.Presenter {

    private var view: CreateAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The view must implement CreateAccountContract.View, otherwise this cast throws.
        this.view = view as CreateAccountContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(strings: List<String>?) {
        // Null keys request nothing. The callback reads view when it runs, so strings that arrive
        // after unbindView are dropped.
        strings?.let { keys -> localizationProvider.getValues(keys) { view?.setLocalization(it) } }
    }

    // An SSO user signs in through the identity provider and so sets no password here.
    override fun handleNextClick(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid: String, nextStep: Int, totalSteps: Int) {
        if (fromSso) {
            router.goToPolicies(signUpEntity, ssoTransactionUuid, nextStep, totalSteps)
        } else {
            router.goToCreatePassword(signUpEntity, nextStep, totalSteps)
        }
    }

    override fun handleNavigationBack() {
        tokenProvider.token = ""
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        // The email is read after the flag is removed, and it is null when no email was stored.
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }
}
