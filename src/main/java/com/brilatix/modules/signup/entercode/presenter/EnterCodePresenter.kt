/*
 * Drives the enter-code signup screen by holding a nullable view between bindView and unbindView
 * and turning verify-repository results into router navigation or view updates. Every view call is
 * a safe call, so results that arrive after unbindView are dropped. Localization is fetched once
 * the view is created, using the keys the view supplies.
 */
package com.brilatix.modules.signup.entercode.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.services.VerifyRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import timber.log.Timber

class EnterCodePresenter @Inject constructor(
    private val router: EnterCodeContract.Router,
    private val repository: VerifyRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences
) : EnterCodeContract.Presenter {

    private var view: EnterCodeContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // This cast is unchecked, so binding a view that is not an EnterCodeContract.View throws
        // ClassCastException.
        this.view = view as EnterCodeContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun handleNextClick(code: Int) {
        repository.validateCode(code)
            .withDefaultProgressObserver(view)
            .subscribe({ router.navigateToCongratsScreen() }, {
                Timber.e(it)
                view?.setIncorrectCodeVisible(true)
            })
    }

    override fun handleNavigationBack() {
        // Going back ends the session. The token is blanked and the SSO flag removed, and then
        // login opens with the saved email, or with null if none was stored.
        tokenProvider.token = ""
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun handleDidNotGetCodeClick() {
        repository.resendCode()
            .withDefaultProgressObserver(view)
            .subscribe({
                view?.showResendModal(true)
            }, {
                view?.showResendModal(false)
                Timber.e(it)
            })
    }

    override fun loadLocalization(keysList: List<String>?) {
        // A null key list skips the request, so the view keeps the texts it already has.
        if (keysList != null) {
            localizationProvider.getValues(keysList) {
                view?.setLocalization(it)
            }
        }
    }
}
