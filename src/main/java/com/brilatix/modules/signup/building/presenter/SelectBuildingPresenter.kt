/*
 * Drives the building-selection step of sign-up. It keeps a view reference that bindView sets and
 * unbindView clears, and every view call goes through that nullable reference. It loads localized
 * strings when the view is created, fetches buildings for an email and pushes them to the view,
 * and hands navigation to the router. For support, it builds a mailto intent and lets the view
 * launch it.
 */
package com.brilatix.modules.signup.building.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class SelectBuildingPresenter @Inject constructor(
    private val router: SelectBuildingContract.Router,
    private val context: Context,
    private val authRepository: AuthRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val localizationProvider: LocalizedStringsProvider,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences
) : SelectBuildingContract.Presenter {

    private var view: SelectBuildingContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement SelectBuildingContract.View
        // throws ClassCastException here.
        this.view = view as SelectBuildingContract.View
    }

    override fun onViewCreated() {
        // The keys come from the view, so bindView must run first; with no view the key list is
        // null and loadLocalization does nothing.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun handleInitBuildings(emailDetail: String) {
        // The progress observer is given the view held at call time, and the success callback
        // passes the fetched display models to the view.
        authRepository.getBuildingsByEmail(emailDetail)
            .withDefaultProgressObserver(view)
            .subscribe(
                { buildingsDisplayModels ->
                    view?.setBuildings(buildingsDisplayModels)
                }, {
                }
            )
    }

    override fun handleNextClick(signUpEntity: SignUpEntity, isSignUpFromDeepLink: Boolean, ssoTransactionUuid: String, stepNumber: Int, totalSignupSteps: Int) {
        // Pure pass-through: the step number and total are forwarded unchanged to the router.
        router.goToCreateAccount(signUpEntity, isSignUpFromDeepLink, ssoTransactionUuid, stepNumber, totalSignupSteps)
    }

    override fun handleSupportClick() {
        view?.let {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and EXTRA_EMAIL
            // expects the recipient as a string array.
            it.sendMailToSupport(Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
                putExtra(Intent.EXTRA_SUBJECT, context.getString(com.brilatix.R.string.support_subject_cant_see_my_buildings))
                // The details format string receives the app name and a fixed literal as its two
                // arguments.
                putExtra(Intent.EXTRA_TEXT, context.getString(com.brilatix.R.string.support_details_format_logged_out, context.getString(com.brilatix.R.string.app_name), "22.02.04"))
            })
        }
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            // The provider returns values through a callback, so if the view is unbound by then
            // the values are dropped.
            localizationProvider.getValues(it) { values -> view?.setLocalization(values) }
        }
    }

    override fun handleNavigationBack() {
        // The token and the SSO flag are reset before routing, and apply() updates the in-memory
        // preferences at once. The stored sign-in email, which may be null, is then read and
        // passed to the login route.
        tokenProvider.setToken("")
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun unbindView() {
        view = null
    }
}
