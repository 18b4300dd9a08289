/*
 * Drives the final confirmation screen. It holds a nullable view between bindView and unbindView,
 * requests the view's localization keys once the view is created, and on Next sends the user to
 * sign-in or restarts the app. Localization callbacks reach whichever view is bound when they
 * arrive, or none after unbinding.
 */
package com.brilatix.modules.signup.congrats.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class CongratsPresenter @Inject constructor(
    private val router: CongratsContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider
) : CongratsContract.Presenter {

    private var view: CongratsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast is unchecked, so binding a view that does not implement CongratsContract.View
        // throws ClassCastException.
        this.view = view as CongratsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(strings: List<String>?) {
        // A null key list, as when no view is bound, loads nothing.
        strings?.let { keys -> localizationProvider.getValues(keys) { view?.setLocalization(it) } }
    }

    override fun handleNextClick(isResetPassword: Boolean) {
        // A reset password is used to sign in again; a verified account already holds its token.
        if (isResetPassword || tokenProvider.token.isNullOrEmpty()) {
            router.goToLogin()
        } else {
            router.goToSplash()
        }
    }
}
